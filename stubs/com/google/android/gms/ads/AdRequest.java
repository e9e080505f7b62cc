// Stand-in for Google Mobile Ads (no ad service here): a request.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> extras = new HashMap<>();

    protected AdRequest() {}

    public static class Builder {
        private final AdRequest request = new AdRequest();

        /**
         * Extras reach no adapter here, unlike in the library.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            request.extras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() { return request; }
    }
}

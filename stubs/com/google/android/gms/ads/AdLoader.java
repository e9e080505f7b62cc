// Stand-in for Google Mobile Ads (no ad service here): native ad loader.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener = ad -> {};
    private AdListener adListener = new AdListener() {};

    public void loadAd(AdRequest request) {
        LoadAdError error = FullScreenAd.check(adUnitId);
        FullScreenAd.post(() -> {
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            // Any non-empty unit id yields an ad here, with no network request as the real loader
            // makes.
            nativeListener.onNativeAdLoaded(new NativeAd(adUnitId));
            adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) { loader.adUnitId = adUnitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { loader.nativeListener = l; return this; }
        public Builder withAdListener(AdListener l) { loader.adListener = l; return this; }
        public AdLoader build() { return loader; }
    }
}

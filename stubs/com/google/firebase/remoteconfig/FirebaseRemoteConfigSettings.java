// Stand-in for Firebase Remote Config (no server here): settings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long seconds) { minimumFetchIntervalInSeconds = seconds; }

    public static class Builder {
        private long seconds = 43200; // 12 hours

        /**
         * Accepts negative intervals, where the library throws IllegalArgumentException.
         */
        public Builder setMinimumFetchIntervalInSeconds(long s) { seconds = s; return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(seconds); }
    }
}

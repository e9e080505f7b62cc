// Stand-in for Firebase Remote Config (no server here): update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate update);
    void onError(FirebaseRemoteConfigException error);
}

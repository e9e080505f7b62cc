// Stand-in for Firebase Remote Config (no server here): fetch error.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) { super(message); }
}

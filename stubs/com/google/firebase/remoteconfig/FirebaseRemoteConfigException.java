package com.google.firebase.remoteconfig;

/**
 * Stand-in for the Firebase Remote Config error type.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}

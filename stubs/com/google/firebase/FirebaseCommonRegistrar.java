package com.google.firebase;

/**
 * Stand-in for Firebase's common component registrar (Firebase is not served). Only the value
 * cleaner the app calls: it gives the value back as it is.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value;
    }
}

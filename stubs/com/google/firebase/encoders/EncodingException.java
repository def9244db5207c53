package com.google.firebase.encoders;

/** Stand-in for Firebase's encoder failure (not served). */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}

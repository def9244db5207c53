package com.moloco.sdk.internal.services.init;

/**
 * The init result when the SDK has taken the app key.
 */
public final class InitSuccess extends InitResult {
    public static final InitSuccess INSTANCE = new InitSuccess();
}

/*
 * InitResult variant carrying a fixed integer error code.
 */
package com.moloco.sdk.internal.services.init;

public final class InitErrorWithCode extends InitResult {

    public final int code;

    public InitErrorWithCode(int code) {
        this.code = code;
    }
}

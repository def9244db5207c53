/*
 * InitResult variant carrying one InitError value, fixed at construction.
 */
package com.moloco.sdk.internal.services.init;

public final class InitErrorWithReason extends InitResult {

    public final InitError initError;

    public InitErrorWithReason(InitError initError) {
        this.initError = initError;
    }
}

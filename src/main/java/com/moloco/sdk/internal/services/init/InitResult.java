/*
 * Base type with a no-argument constructor for init outcomes such as InitErrorWithCode and
 * InitErrorWithReason.
 */
package com.moloco.sdk.internal.services.init;

public abstract class InitResult {

    public InitResult() {
    }

}

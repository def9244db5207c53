/*
 * Interface with no members; implementing it requires no methods.
 */
package com.moloco.sdk.internal.services.init;

public interface InitCallback {
}

package com.moloco.sdk.internal;

/**
 * Records SDK metrics; h0_2 is the implementation.
 */
public interface g0_2 {
}

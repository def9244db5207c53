package com.moloco.sdk.acm.recorder;

/**
 * Records client metrics.
 */
public class b_2 {
}

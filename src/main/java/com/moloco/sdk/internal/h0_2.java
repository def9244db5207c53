package com.moloco.sdk.internal;

/**
 * Tracks SDK event URLs.
 */
public class h0_2 {
}

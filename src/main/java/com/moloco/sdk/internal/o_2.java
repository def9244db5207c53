package com.moloco.sdk.internal;

/**
 * Tracks ad URLs.
 */
public class o_2 {
}

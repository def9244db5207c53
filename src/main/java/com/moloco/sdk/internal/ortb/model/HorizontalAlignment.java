package com.moloco.sdk.internal.ortb.model;

/**
 * Horizontal alignment of an ad element; serial names start, center, end, left, right.
 */
public enum HorizontalAlignment {
    Start,
    Center,
    End,
    Left,
    Right
}

package com.moloco.sdk.internal.ortb.model;

/**
 * Vertical alignment of an ad element; serial names top, center, bottom.
 */
public enum VerticalAlignment {
    Top,
    Center,
    Bottom
}

package com.moloco.sdk.internal.publisher.nativead.model;

/**
 * The native ad content a VAST video belongs to (NativeAdParser.parseVast).
 */
public final class NativeAdContent {
}

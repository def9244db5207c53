package com.moloco.sdk.internal.ilrd.provider;

import zq.a2_2;
import zq.n1_2;

/**
 * Impression-level revenue data: the latest value (primary, a state flow, null until the first
 * one) and the stream of each new value (secondary); IlrdProviderFactory hands out read-only views.
 */
public class IlrdProvider {
    public final a2_2 primary = new a2_2(null);
    public final n1_2 secondary = new n1_2(0, 16);

}

package com.moloco.sdk.internal;

/**
 * Tracks SDK event URLs and records SDK metrics.
 */
public class h0_2 implements g0_2 {
    /** The metrics recorded by a(): name, value and tags, in order. */
    public final java.util.List<Object[]> metrics = new java.util.ArrayList<>();

    /** Records a metric value under name, with optional tags. */
    public void a(String name, long value, Object tags) {
        synchronized (metrics) {
            metrics.add(new Object[]{name, value, tags});
        }
    }
}

/*
 * Static holder for a single Lazy created by a.l(0).
 */
package com.moloco.sdk.internal.ortb;

import kotlin.Lazy;

public abstract class OrtbConstants {
    public static final Lazy emptyValue = com.google.android.gms.ads.internal.util.a.l(0);
}

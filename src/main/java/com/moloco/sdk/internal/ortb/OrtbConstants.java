package com.moloco.sdk.internal.ortb;

import yp.m_2;

public abstract class OrtbConstants {
    /**
     * Created once when this class loads and shared afterwards.
     */
    public static final m_2 emptyValue = com.google.android.gms.ads.internal.util.a.l(0);
}

/*
 * Eight distinct e_2 singletons with no fields, so they are told apart only by identity.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** The VAST player's plain events, one instance each. */
public final class c_2 extends e_2 {
    public static final c_2 a = new c_2();
    public static final c_2 b = new c_2();
    public static final c_2 c = new c_2();
    public static final c_2 d = new c_2();
    public static final c_2 e = new c_2();
    public static final c_2 f = new c_2();
    public static final c_2 g = new c_2();
    public static final c_2 h = new c_2();

    /**
     * Private, so only these eight instances exist.
     */
    private c_2() {
    }
}

/*
 * Defines eighteen fixed k_2 values whose toString gives the one-letter field name each is stored
 * under. They are told apart by identity, since equals is not overridden.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * The kinds of media download failure (disk, HTTP, network, parse), one constant each.
 */
public final class j_2 extends k_2 {
    public static final j_2 a = new j_2("a");
    public static final j_2 b = new j_2("b");
    public static final j_2 c = new j_2("c");
    public static final j_2 d = new j_2("d");
    public static final j_2 e = new j_2("e");
    public static final j_2 f = new j_2("f");
    public static final j_2 g = new j_2("g");
    public static final j_2 h = new j_2("h");
    public static final j_2 i = new j_2("i");
    public static final j_2 j = new j_2("j");
    public static final j_2 k = new j_2("k");
    public static final j_2 l = new j_2("l");
    public static final j_2 m = new j_2("m");
    public static final j_2 n = new j_2("n");
    public static final j_2 o = new j_2("o");
    public static final j_2 p = new j_2("p");
    public static final j_2 q = new j_2("q");
    public static final j_2 r = new j_2("r");

    public final String name;

    /**
     * Private, so the eighteen constants above are the only j_2 instances and == comparison
     * against them is enough.
     */
    private j_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives back the name passed in, such as "c" for j_2.c.
        return name;
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * The media load failures a download can end with.
 */
public final class j_2 implements k_2 {
    public static final j_2 f = new j_2("IO");
    public static final j_2 g = new j_2("SECURITY");
    public static final j_2 i = new j_2("SOCKET");
    public static final j_2 j = new j_2("SSL_HANDSHAKE");
    public static final j_2 l = new j_2("NUMBER_FORMAT");
    public static final j_2 m = new j_2("MEDIA_SIZE");
    public static final j_2 q = new j_2("UNKNOWN_HOST");
    public static final j_2 r = new j_2("UNKNOWN");

    private final String name;

    private j_2(String name) {
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

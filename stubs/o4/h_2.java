/*
 * Stand-in for media3's DataSpec.Builder under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in), for both copies: a uri, f
 * position, g length; i/h set the key, e/d the flags; b() builds the first copy's spec, c() the
 * second's; g() and f() keep the builder as it is.
 */
package o4;

import android.net.Uri;

public final class h_2 {
    public final int kind;
    public Uri a;
    public long f;
    public long g = -1;
    private String key;
    private int flags;

    public h_2(int kind) {
        this.kind = kind;
    }

    public h_2 i(String key) {
        this.key = key;
        return this;
    }

    public h_2 h(String key) {
        return i(key);
    }

    public h_2 e(int flags) {
        this.flags = flags;
        return this;
    }

    public h_2 d(int flags) {
        return e(flags);
    }

    public h_2 g() {
        return this;
    }

    public h_2 f() {
        return this;
    }

    public ik.g_2 b() {
        return new ik.g_2(a, f, g, key, flags);
    }

    public i_2 c() {
        return new i_2(a, f, g, key, flags);
    }
}

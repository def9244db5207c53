/* Stand-in for Compose UI's Painter under an obfuscated name (a served library): the drawable resource it paints, made the real painter (painterResource) where t0.u_2.a draws it. */
package p1;

public final class c_2 {
    public final int resId;

    public c_2(int resId) {
        this.resId = resId;
    }
}

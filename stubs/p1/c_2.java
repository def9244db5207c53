/* Stand-in for Compose UI's Painter under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): the drawable resource it paints. */
package p1;

public final class c_2 {
    public final int resId;

    public c_2(int resId) {
        this.resId = resId;
    }
}

/* Stand-in for Compose UI's boxed Dp under an obfuscated name (androidx.compose.ui.unit; plain stand-in: the first commit builds it with new d_2(float) and reads the value as field b, which the served Dp, a value class, doesn't have): b is the value in dp. */
package s2;

public final class d_2 {
    public final float b;

    public d_2(float b) {
        this.b = b;
    }
}

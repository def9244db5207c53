/* Stand-in for Compose UI's boxed Dp under an obfuscated name (androidx.compose.ui.unit; the Compose UI stack is not in this build): b is the value in dp. */
package s2;

public final class d_2 {
    public final float b;

    public d_2(float b) {
        this.b = b;
    }
}

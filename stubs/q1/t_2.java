/* Stand-in for Compose UI's PathNode.RelativeLineTo under an obfuscated name (plain stand-in). */
package q1;

public final class t_2 {
    public final float dx;
    public final float dy;

    public t_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}

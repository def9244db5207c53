/* Stand-in for Compose UI's PathNode.MoveTo under an obfuscated name (plain stand-in). */
package q1;

public final class m_2 {
    public final float x;
    public final float y;

    public m_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

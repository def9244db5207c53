/* Stand-in for Compose UI's ImageVector under an obfuscated name (the Compose UI stack is not in this build; plain stand-in). */
package q1;

public final class e_2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final c_2 root;
    public final long tintColor;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, c_2 root, long tintColor) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
    }
}

/* Stand-in for Compose UI's ImageVector under an obfuscated name (plain stand-in: the stand-in builder q1.d_2 makes it from the groups and paths that the first commit adds by field, and the served ImageVector's constructor is internal; t0.Material.realVector makes the real one where drawn). */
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

/* Stand-in for Compose UI's ImageVector.Builder under an obfuscated name (plain stand-in): i is the stack of open groups, the root first; a() builds once. */
package q1;

import java.util.ArrayList;

public final class d_2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList<c_2> i = new ArrayList<>();
    private boolean built;

    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        i.add(new c_2());
    }

    /** ensureNotConsumed */
    public void b() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }

    /** build */
    public e_2 a() {
        b();
        while (i.size() > 1) {
            c_2 group = i.remove(i.size() - 1);
            i.get(i.size() - 1).j.add(group);
        }
        built = true;
        // The built vector keeps neither tintBlendMode nor autoMirror, unlike Compose's
        // ImageVector, which carries both.
        return new e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, i.get(0), tintColor);
    }
}

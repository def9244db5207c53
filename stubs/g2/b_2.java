/* Stand-in for Compose UI's AnnotatedString under an obfuscated name (plain stand-in): b text, c span styles, e other annotations, each a g2.a range. */
package g2;

import java.util.List;

public final class b_2 {
    public final String b;
    public final List<a<?>> c;
    public final List<a<?>> e;

    public b_2(String text, List<a<?>> spanStyles, List<a<?>> annotations) {
        this.b = text;
        this.c = spanStyles;
        this.e = annotations;
    }
}

/* Stand-in for Compose UI's CombinedModifier under an obfuscated name (a served library): outer, then inner; the renderer also takes an alignment (h1.a) under this type. */
package h1;

import androidx.compose.ui.Modifier;

public class e_2 implements m_2 {
    public final m_2 outer;
    public final m_2 inner;

    /** An alignment (h1.a) is held as a modifier with no parts. */
    protected e_2() {
        this.outer = null;
        this.inner = null;
    }

    public e_2(m_2 outer, m_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Modifier real() {
        return outer == null ? Modifier.Companion : outer.real().then(inner.real());
    }
}

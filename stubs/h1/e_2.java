/* Stand-in for Compose UI's CombinedModifier under an obfuscated name (plain stand-in): outer, then inner. */
package h1;

public final class e_2 implements m_2 {
    public final m_2 outer;
    public final m_2 inner;

    public e_2(m_2 outer, m_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }
}

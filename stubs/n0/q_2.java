/* Stand-in for Compose foundation's BoxScope instance under an obfuscated name (plain stand-in): b() is matchParentSize. */
package n0;

public final class q_2 {
    public static final q_2 a_4 = new q_2();

    /** The matchParentSize modifier. */
    public static final class MatchParentSize implements h1.m_2 {
    }

    private q_2() {
    }

    public h1.m_2 b() {
        return new MatchParentSize();
    }
}

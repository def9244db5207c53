/* Stand-in for Compose foundation's fillMaxSize modifier under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): gives the modifier it is given. */
package n0;

public final class p0_2 {
    private p0_2() {
    }

    public static h1.m_2 a(h1.m_2 modifier) {
        return modifier;
    }

    /** The size modifier: gives the modifier it is given. */
    public static h1.m_2 d(h1.m_2 modifier, long size) {
        return modifier;
    }
}

/* Stand-in for Compose UI's pointerInput modifier under an obfuscated name (plain stand-in, not handed on to the served one: see the README's Compose UI gap): holds the key and the input block. */
package x1;

public final class i0_2 implements h1.m_2 {
    public final Object key;
    public final lq.g_2 block;

    public i0_2(Object key, lq.g_2 block) {
        this.key = key;
        this.block = block;
    }

    public static h1.m_2 a(h1.m_2 modifier, Object key, lq.g_2 block) {
        return modifier.B(new i0_2(key, block));
    }
}

/* Stand-in for Compose UI's pointerInput modifier under an obfuscated name (androidx.compose.ui, a served library): the real pointerInput(key) with foundation's detectTapGestures, calling the block with each tap's position (the compiled form's blocks, compose.d_2 and f_2, take a tap position). */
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

    @Override
    public androidx.compose.ui.Modifier real() {
        return n0.Foundation.taps(key, position -> block.invoke(position, null));
    }
}

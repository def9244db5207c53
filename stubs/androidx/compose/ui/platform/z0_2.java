/* Stand-in for Compose UI's composition locals under an obfuscated name (the Compose UI stack is not in this build; the locals are the runtime's own): e LocalDensity, k LocalLayoutDirection, o LocalViewConfiguration. */
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z0_2 {
    public static final ProvidableCompositionLocal<Object> e = missing("LocalDensity");
    public static final ProvidableCompositionLocal<Object> k = missing("LocalLayoutDirection");
    public static final ProvidableCompositionLocal<Object> o = missing("LocalViewConfiguration");

    private z0_2() {
    }

    static ProvidableCompositionLocal<Object> missing(String name) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}

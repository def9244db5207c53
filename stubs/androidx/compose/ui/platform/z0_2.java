/* Stand-in for Compose UI's composition locals under an obfuscated name (androidx.compose.ui, a served library): e LocalDensity, k LocalLayoutDirection, o LocalViewConfiguration, the real ones. */
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z0_2 {
    public static final ProvidableCompositionLocal<?> e = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<?> k = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<?> o = CompositionLocalsKt.getLocalViewConfiguration();

    private z0_2() {
    }

    static ProvidableCompositionLocal<Object> missing(String name) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}

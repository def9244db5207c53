/* Stand-in for Compose UI's LocalLifecycleOwner holder under an obfuscated name (plain stand-in; the local is the runtime's own). */
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class h0_2 {
    public static final ProvidableCompositionLocal<Object> d = z0_2.missing("LocalLifecycleOwner");

    private h0_2() {
    }
}

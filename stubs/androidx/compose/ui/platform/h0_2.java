/* Stand-in for Compose UI's LocalLifecycleOwner holder under an obfuscated name (a served library): d reads the real LocalLifecycleOwner, the owner given as the short name androidx.lifecycle.u_2. */
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class h0_2 {
    public static final ProvidableCompositionLocal<Object> d = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> androidx.lifecycle.u_2.of(scope.getCurrentValue(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())));

    private h0_2() {
    }
}

/*
 * Stand-in for Compose runtime top-level functions under an obfuscated name (a served library), handing
 * on to the real ones: D = mutableStateOf, f = LaunchedEffect, M = snapshotFlow.
 */
package w0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class d0_2 {
    private d0_2() {
    }

    @SuppressWarnings("unchecked")
    public static j1_2 D(Object value, SnapshotMutationPolicy<Object> policy) {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, policy);
        return new j1_2() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object v) {
                state.setValue(v);
            }

            @Override
            public Object component1() {
                return state.component1();
            }

            @Override
            public Function1<Object, kotlin.Unit> component2() {
                return state.component2();
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Object key, Object block, k_2 composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, c0_2.unwrap(composer), 0);
    }

    @SuppressWarnings("unchecked")
    public static Flow<Object> M(Function0<?> block) {
        return SnapshotStateKt.snapshotFlow((Function0<Object>) block);
    }

    /** DisposableEffect as the source form calls it (no composer here): runs the effect once. */
    public static void c(Object key, lq.e_2 effect) {
        effect.invoke(new androidx.compose.runtime.DisposableEffectScope());
    }
}

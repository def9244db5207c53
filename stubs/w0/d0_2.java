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
        // Unlike the runtime's mutableStateOf, which hands back its own snapshot state object,
        // each call here returns a new wrapper that only passes reads, writes and the component
        // functions on to that state, so it is not a SnapshotMutableState and does not expose the
        // equality policy.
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

    /** invalidApplier */
    public static void B() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Updater.set: a value that is new is stored and set on the current node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(k_2 composer, Object value, Object setter) {
        c0_2 impl = (c0_2) composer;
        if (impl.real.getInserting() || !java.util.Objects.equals(impl.A(), value)) {
            impl.f0(value);
            impl.real.apply(value, (Function2) setter);
        }
    }

    /** DisposableEffect: the effect gives its dispose result (or anything else, which disposes to nothing). */
    @SuppressWarnings("unchecked")
    public static void c(Object key, Object effect, k_2 composer) {
        Function1<Object, Object> body = (Function1<Object, Object>) effect;
        EffectsKt.DisposableEffect(key, (Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>) scope -> {
            Object result = body.invoke(scope);
            if (result instanceof androidx.compose.runtime.DisposableEffectResult) {
                return (androidx.compose.runtime.DisposableEffectResult) result;
            }
            return () -> { };
        }, c0_2.unwrap(composer), 0);
    }

    /** collectAsState of a StateFlow */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.State<Object> t(Object flow, k_2 composer) {
        return SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow<Object>) flow, null, c0_2.unwrap(composer), 0, 1);
    }
}

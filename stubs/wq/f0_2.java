/*
 * Stand-in for the Compose runtime's composable-lambda factories under an obfuscated name (a served
 * library): p = composableLambdaInstance, o = rememberComposableLambda. The block is lowered code that
 * takes the obfuscated composer, so the real lambda hands it a c0_2 over the real composer.
 */
package wq;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import w0.c0_2;
import w0.k_2;

public final class f0_2 {
    private f0_2() {
    }

    public static ComposableLambda p(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, lowered(block));
    }

    public static ComposableLambda o(k_2 composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, lowered(block), c0_2.unwrap(composer), 0);
    }

    @SuppressWarnings("unchecked")
    private static Function2<Object, Object, Object> lowered(Object block) {
        Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) block;
        return (composer, changed) -> body.invoke(c0_2.of(composer), changed);
    }
}

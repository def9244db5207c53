/*
 * Stand-in for the Compose runtime's composable-lambda factories under an obfuscated name (a served
 * library): p = composableLambdaInstance, o = rememberComposableLambda, each given as a d1.f_2; a is foundation's Canvas. The block
 * is lowered code that takes the obfuscated composer, so the real lambda hands it a c0_2 over the real
 * composer.
 */
package wq;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import d1.f_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import w0.c0_2;
import w0.k_2;

public final class f0_2 {
    private f0_2() {
    }

    public static f_2 p(int key, Object block, boolean tracked) {
        return new f_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, lowered(block)));
    }

    public static f_2 o(k_2 composer, int key, Object block) {
        return new f_2(ComposableLambdaKt.rememberComposableLambda(key, true, lowered(block), c0_2.unwrap(composer), 0));
    }

    /** The block as the runtime calls it: (composer, changed), or (p1, composer, changed). */
    @SuppressWarnings("unchecked")
    private static Object lowered(Object block) {
        if (block instanceof Function2) {
            Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) block;
            return (Function2<Object, Object, Object>) (composer, changed) -> body.invoke(c0_2.of(composer), changed);
        }
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) block;
        return (Function3<Object, Object, Object, Object>) (p1, composer, changed) -> body.invoke(p1, c0_2.of(composer), changed);
    }

    /** Canvas: the real one, its draw block run on the real draw scope. */
    @SuppressWarnings("unchecked")
    public static void a(h1.m_2 modifier, Object onDraw, k_2 composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(h1.m_2.real(modifier), (kotlin.jvm.functions.Function1) onDraw, c0_2.unwrap(composer), 0);
    }

    /** rememberComposableLambda as the source form calls it (no composer here): a lambda instance. */
    public static f_2 o(int key, Object block) {
        return p(key, block, true);
    }

    /** Whether the pointer of the change is up. */
    public static boolean m(x1.q_2 change) {
        return !change.pressed;
    }

    /** Whether the change lies outside size (packed width and height) widened by the padding. */
    public static boolean u(x1.q_2 change, long size, long padding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }
}

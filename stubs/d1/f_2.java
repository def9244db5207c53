/*
 * Stand-in for the Compose runtime's ComposableLambda under an obfuscated name (a served library): hands
 * each call on to the real composable lambda it wraps, with the real composer.
 */
package d1;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import w0.c0_2;

public final class f_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final ComposableLambda real;

    public f_2(ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(c0_2.unwrap(composer), Integer.valueOf(((Number) changed).intValue()));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, c0_2.unwrap(composer), Integer.valueOf(((Number) changed).intValue()));
    }
}

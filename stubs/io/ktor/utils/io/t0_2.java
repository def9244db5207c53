/*
 * Stand-in for an obfuscated helper class of the served Kotlin/ktor libraries (outside code): s is
 * kotlin's intercepted(), u is kotlin's lazy(initializer); each hands on to the real function.
 */
package io.ktor.utils.io;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

public final class t0_2 {
    private t0_2() {
    }

    public static <T> Continuation<T> s(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <T> Lazy<T> u(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}

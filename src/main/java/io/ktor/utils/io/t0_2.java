package io.ktor.utils.io;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared helpers: lazily computed values.
 */
public final class t0_2 {

    private t0_2() {
    }

    /** A value computed by initializer on first use, once (synchronized). */
    public static <T> Lazy<T> u(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}

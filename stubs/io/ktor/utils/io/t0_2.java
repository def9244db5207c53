package io.ktor.utils.io;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an obfuscated helper class of the served Kotlin/ktor libraries: {@code u} is
 * Kotlin's {@code lazy(initializer)} and hands on to kotlin.LazyKt.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static Lazy u(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}

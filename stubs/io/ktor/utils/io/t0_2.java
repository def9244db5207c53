// Stand-in for an obfuscated helper class of the ktor library as carried in the app: hands on to
// Kotlin's lazy().
package io.ktor.utils.io;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class t0_2 {
    private t0_2() {
    }

    public static <T> Lazy<T> t(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}

package io.ktor.utils.io;

import core.SnapshotLoader;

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
    public static <T> SnapshotLoader<T> u(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new SnapshotLoader<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

/* Stand-in for a coroutine intrinsics outline under its obfuscated name (outside code); hands on to kotlin's intercepted(). */
package io.ktor.utils.io;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class t0_2 {
    private t0_2() {
    }

    public static <T> Continuation<T> s(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

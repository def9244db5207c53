// Stand-in for an obfuscated Kotlin-runtime helper class as carried in the app: hands on to
// kotlin.Result's throwOnFailure.
package io.bidmachine;

public final class j1_2 {
    private j1_2() {
    }

    public static void Z0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

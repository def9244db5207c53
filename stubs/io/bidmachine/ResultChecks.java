// Stand-in for the SDK's result check: hands on to kotlin's Result.throwOnFailure.
package io.bidmachine;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

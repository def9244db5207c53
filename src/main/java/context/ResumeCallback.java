package context;

/**
 * Continues a suspended computation with a result: a value, or a failure made with
 * kotlin.ResultKt.createFailure.
 */
public interface ResumeCallback {
    void resumeWith(Object result);
}

package coroutines;

/** A Kotlin continuation frame (kotlin's ContinuationImpl), one of the Continuations above. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

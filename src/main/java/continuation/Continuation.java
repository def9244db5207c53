package continuation;

/** A Kotlin continuation, under the name the jobs use. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

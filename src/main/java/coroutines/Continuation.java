package coroutines;

/** A Kotlin continuation, under the name the view-size waiter uses. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

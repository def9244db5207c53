package functions;

/** A two-argument body: for a coroutine job, (scope, completion). */
public interface Function2 {
    Object invoke(Object first, Object second);
}

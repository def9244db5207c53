package functions;

/** A two-argument body (kotlin's Function2): for a coroutine job, (scope, completion). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

package functional;

/**
 * A function of one argument (a Kotlin function too, so a database block can be one).
 */
public interface Invokable extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object argument);
}

package lq;

/**
 * Supplies a value when asked.
 */
public interface a extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}

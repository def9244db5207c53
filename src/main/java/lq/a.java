package lq;

/**
 * Supplies a value when asked.
 */
public interface a {
    Object invoke();
}

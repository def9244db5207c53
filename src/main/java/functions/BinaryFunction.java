package functions;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (kotlin's Function2).
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}

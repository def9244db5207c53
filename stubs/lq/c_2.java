/* Stand-in for Kotlin's Function3 under an obfuscated name (kotlin stdlib, a served library). */
package lq;

public interface c_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /** The ad controls' composable of ten arguments (scope, completed, started, onClick, onEvent, enabled, count key, progress key, no-op, composer) and its changed flags. */
    Object D(Object scope, Object completed, Object started, Object onClick, Object onEvent, Object enabled, Object countKey,
            Object progressKey, Object noOp, Object composer, int changed);
}

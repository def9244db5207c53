/* Stand-in for Kotlin's Function3 under an obfuscated name (kotlin stdlib, a served library). */
package lq;

public interface c_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

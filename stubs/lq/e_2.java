/* Stand-in for Kotlin's Function1 under an obfuscated name (kotlin stdlib, a served library). */
package lq;

public interface e_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}

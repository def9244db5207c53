/* Stand-in for Kotlin's Function2 under an obfuscated name (kotlin stdlib, a served library). */
package lq;

public interface g_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

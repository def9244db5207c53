/* Stand-in for a Kotlin function type under an obfuscated name (kotlin stdlib, a served library): a function of ten arguments, called as H. */
package lq;

public interface b_2 {
    Object H(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10);
}

/* Stand-in for fastjson2's FieldReaderBigIntegerMethod/FieldReaderBigDecimalMethod (modes 1 and 0) and FieldReaderListStrMethod, merged under one obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class c_2 extends a {
    public c_2(String fieldName, h9.x2_2 method, int mode) {
        super(fieldName, mode == 1 ? java.math.BigInteger.class : java.math.BigDecimal.class, mode == 1 ? java.math.BigInteger.class : java.math.BigDecimal.class, method);
    }

    public c_2(h9.x2_2 method, Class<?> fieldType, String fieldName, Class<?> fieldClass) {
        super(fieldName, fieldType, fieldClass, method);
    }
}

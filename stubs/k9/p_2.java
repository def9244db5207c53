/* Stand-in for fastjson2's FieldReaderEnumMethod under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class p_2 extends a {
    public p_2(h9.x2_2 method, Class<?> fieldType, String fieldName, Class<?> fieldClass) {
        super(fieldName, fieldType, fieldClass, method);
    }
}

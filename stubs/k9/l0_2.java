/* Stand-in for fastjson2's FieldReaderMapMethod under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class l0_2 extends a {
    public l0_2(String fieldName, Class<?> fieldType, Class<?> fieldClass, h9.x2_2 method) {
        super(fieldName, fieldType, fieldClass, method);
    }
}

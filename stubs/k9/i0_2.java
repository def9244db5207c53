/* Stand-in for fastjson2's FieldReaderListMethod under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class i0_2 extends a {
    public i0_2(String fieldName, java.lang.reflect.Type itemType, h9.x2_2 method, Class<?> fieldType, Class<?> fieldClass) {
        super(fieldName, com.alibaba.fastjson2.util.TypeUtils.intern(new com.alibaba.fastjson2.util.ParameterizedTypeImpl(java.util.List.class, itemType)), fieldClass, method);
    }
}

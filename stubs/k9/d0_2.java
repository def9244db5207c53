/* Stand-in for fastjson2's FieldReaderInt8Method under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class d0_2 extends a {
    public d0_2(String fieldName, h9.x2_2 method) {
        super(fieldName, Byte.class, Byte.class, method);
    }
}

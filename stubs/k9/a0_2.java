/* Stand-in for fastjson2's FieldReaderInt64Method under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class a0_2 extends a {
    public a0_2(String fieldName, h9.x2_2 method) {
        super(fieldName, Long.class, Long.class, method);
    }
}

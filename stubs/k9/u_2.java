/* Stand-in for fastjson2's FieldReaderInt16Method under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class u_2 extends a {
    public u_2(String fieldName, h9.x2_2 method) {
        super(fieldName, Short.class, Short.class, method);
    }
}

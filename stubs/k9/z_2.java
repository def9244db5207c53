/* Stand-in for fastjson2's FieldReaderInt32Method under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class z_2 extends a {
    public z_2(String fieldName, h9.x2_2 method) {
        super(fieldName, Integer.class, Integer.class, method);
    }
}

/* Stand-in for fastjson2's FieldReaderStringMethod under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public final class t0_2 extends a {
    public t0_2(String fieldName, h9.x2_2 method) {
        super(fieldName, String.class, String.class, method);
    }
}

/* Stand-in for a fastjson2 field setter under its obfuscated name (fastjson2 is served; its shrunk internals are not): sets a field's value on an object. */
package h9;

public interface x2_2 {
    void accept(Object object, Object value);
}

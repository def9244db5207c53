/* Stand-in for fastjson2's ObjectReaderImplEnum under its obfuscated name (fastjson2 is served; its shrunk internals are not): the reader of an enum class. */
package k9;

public final class i2 implements h1_2 {
    public final Class<?> enumClass;

    public i2(Class<?> enumClass) {
        this.enumClass = enumClass;
    }
}

/* Stand-in for fastjson2's BeanInfo under its obfuscated name (fastjson2 is served; its shrunk internals are not): o is set when the class is read as a plain bean. */
package c9;

public final class a {
    public boolean o;
}

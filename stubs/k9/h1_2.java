/* Stand-in for fastjson2's ObjectReader under its obfuscated name (fastjson2 is served; its shrunk internals are not). */
package k9;

public interface h1_2 {
}

/* Stand-in for Compose foundation's BoxScope under an obfuscated name (plain stand-in). */
package n0;

public interface p_2 {
}

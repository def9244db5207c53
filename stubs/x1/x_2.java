/* Stand-in for Compose UI's PointerInputScope under an obfuscated name (plain stand-in, not handed on to the served one: see the README's Compose UI gap). */
package x1;

public class x_2 {
}

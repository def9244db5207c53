/* Stand-in for Compose UI's PointerEventPass under an obfuscated name (plain stand-in, not handed on to the served one: see the README's Compose UI gap). */
package x1;

public enum j_2 {
    Initial, Main, Final
}

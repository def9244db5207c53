/* Stand-in for Compose UI's PointerEventPass under an obfuscated name (the Compose UI stack is not in this build; plain stand-in). */
package x1;

public enum j_2 {
    Initial, Main, Final
}

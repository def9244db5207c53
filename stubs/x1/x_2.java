/* Stand-in for Compose UI's PointerInputScope under an obfuscated name (the Compose UI stack is not in this build; plain stand-in). */
package x1;

public class x_2 {
}

/* Stand-in for Compose foundation's MutableInteractionSource under an obfuscated name (the Compose UI stack is not in this build; plain stand-in). */
package m0;

public final class j_2 {
}

/* Stand-in for Compose UI's Alignment type under an obfuscated name (the Compose UI stack is not in this build; plain stand-in). */
package h1;

public final class e_2 {
}

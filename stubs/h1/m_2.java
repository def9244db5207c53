/* Stand-in for Compose UI's Modifier under an obfuscated name (the Compose UI stack is not in this build; plain stand-in). */
package h1;

public interface m_2 {
}

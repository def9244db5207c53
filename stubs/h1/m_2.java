/* Stand-in for Compose UI's Modifier under an obfuscated name (the Compose UI stack is not in this build; plain stand-in). */
package h1;

public interface m_2 {

    /** then: this modifier followed by other */
    default m_2 B(m_2 other) {
        return other == k_2.b ? this : new e_2(this, other);
    }
}

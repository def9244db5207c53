/* Stand-in for Compose UI's semantics Role under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): the role code (0 = button). */
package e2;

public final class e_2 {
    public final int value;

    public e_2(int value) {
        this.value = value;
    }
}

/* Stand-in for Compose UI's semantics Role under an obfuscated name (plain stand-in: the first commit builds it from its code, e2.e_2(0), which the served Role, a value class with a private constructor, doesn't allow; i0_2.I hands the code to n0.Foundation.clickable, which gives the real Role): the role code (0 = button). */
package e2;

public final class e_2 {
    public final int value;

    public e_2(int value) {
        this.value = value;
    }
}

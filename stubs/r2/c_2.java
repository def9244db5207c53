/* Stand-in for Compose UI's TextAlign under an obfuscated name (plain stand-in): 3 is Center. */
package r2;

public final class c_2 {
    public final int value;

    public c_2(int value) {
        this.value = value;
    }
}

/* Stand-in for Compose UI's SolidColor brush under an obfuscated name (plain stand-in). */
package m1;

public final class k0_2 {
    public final long value;

    public k0_2(long value) {
        this.value = value;
    }
}

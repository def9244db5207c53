/* Stand-in for a Compose UI solid colour brush under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): the packed colour. */
package m1;

public final class h0_2 {
    public final long color;

    public h0_2(long color) {
        this.color = color;
    }
}

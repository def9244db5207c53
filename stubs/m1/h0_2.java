/* Stand-in for a Compose UI solid colour brush under an obfuscated name (plain stand-in: its callers build it from a packed colour and read only that colour: the ad button's label tint in t0.Material.adButton, and i0_2.L, which draws it as the real background colour through n0.Foundation.background): the packed colour. */
package m1;

public final class h0_2 {
    public final long color;

    public h0_2(long color) {
        this.color = color;
    }
}

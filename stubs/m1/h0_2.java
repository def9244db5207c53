/* Stand-in for a Compose UI solid colour brush under an obfuscated name (plain stand-in: its callers build it from a packed colour and read only that colour, the ad button's label tint in t0.Material.adButton; the one place that takes it as a brush, i0_2.L, keeps the modifier as given, so no real SolidColor is needed): the packed colour. */
package m1;

public final class h0_2 {
    public final long color;

    public h0_2(long color) {
        this.color = color;
    }
}

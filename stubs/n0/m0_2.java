/* Stand-in for Compose foundation's row measure policy under an obfuscated name (plain stand-in): a row laid out by its arrangement. */
package n0;

public final class m0_2 {
    public final Object arrangement;

    public m0_2(Object arrangement) {
        this.arrangement = arrangement;
    }

    public static m0_2 a(Object arrangement, w0.k_2 composer) {
        return new m0_2(arrangement);
    }
}

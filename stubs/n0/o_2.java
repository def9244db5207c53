/* Stand-in for Compose foundation's box measure policy under an obfuscated name (plain stand-in): a box laid out by its alignment. */
package n0;

public final class o_2 {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public o_2(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static o_2 c(Object alignment, boolean propagateMinConstraints, w0.k_2 composer) {
        return new o_2(alignment, propagateMinConstraints);
    }
}

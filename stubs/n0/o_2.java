/* Stand-in for Compose foundation's box measure policy under an obfuscated name (a served library): c gives the real one (rememberBoxMeasurePolicy) of the alignment (h1.a). */
package n0;

public final class o_2 {
    private o_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy c(Object alignment, boolean propagateMinConstraints, w0.k_2 composer) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(((h1.a) alignment).alignment, propagateMinConstraints,
                w0.c0_2.unwrap(composer), 0);
    }
}

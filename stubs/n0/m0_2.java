/* Stand-in for Compose foundation's rowMeasurePolicy under an obfuscated name (a served library): a gives the real row measure policy (Start, Top). */
package n0;

public final class m0_2 {
    private m0_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy a(Object arrangement, w0.k_2 composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                androidx.compose.ui.Alignment.Companion.getTop(), w0.c0_2.unwrap(composer), 0);
    }
}

/* Stand-in for the Compose runtime's structural equality policy under its obfuscated name (a served library). */
package w0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class c3_2 {
    public static final SnapshotMutationPolicy<Object> a = SnapshotStateKt.structuralEqualityPolicy();

    private c3_2() {
    }
}

package bundles;

import android.os.Bundle;

/** Bundle reads by field index. */
public final class BundleUtil {
    private BundleUtil() {
    }

    /** The int stored under the index written in the given radix. */
    public static Integer getInteger(int index, int radix, Bundle bundle) {
        return bundle.getInt(Integer.toString(index, radix));
    }
}

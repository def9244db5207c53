/*
 * Resolves which ad parameter object to use, preferring the one the user passed in.
 */
package ads;

import androidx.annotation.Nullable;

public abstract class AdParams {

    public static <T extends AdParams> T resolveParams(@Nullable T userParams, @Nullable T adapterParams) {
        if (userParams == null) {
            return adapterParams;
        }
        if (adapterParams != null) {
            // When both objects exist, the adapter's values are merged into the user object
            // itself, and that same object is returned.
            userParams.merge(adapterParams);
        }
        return userParams;
    }

    public abstract void merge(AdParams other);

}

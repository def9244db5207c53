package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks: 0 (PERMISSION_GRANTED) when the context holds the permission.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

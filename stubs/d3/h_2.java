/* Stand-in for androidx core's ContextCompat under its shrunk name (a served library): hands on to it. */
package d3;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class h_2 {
    private h_2() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

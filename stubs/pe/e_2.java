package pe;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import qe.d_2;
import qe.h_2;
import qe.i_2;
import qe.k_2;
import workmanager.x_2;

/**
 * Stand-in for the Firebase Remote Config client (Firebase is not served): c its background
 * executor, g the fetch handler, h the value getter, j the real-time update handler.
 */
public final class e_2 {
    public final Executor c = Executors.newSingleThreadExecutor();
    public final h_2 g;
    public final i_2 h;
    public final x_2 j = new x_2();

    public e_2(Context context) {
        g = new h_2(c, new d_2(), new k_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
        h = new i_2(new d_2(), new d_2());
    }
}

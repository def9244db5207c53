package app.battery;

import androidx.work.t_2;

/** Log tag of the charging tracker. */
public final class PowerConnectedTags {
    public static final String TAG = t_2.f("BatteryChrgTracker");

    private PowerConnectedTags() {
    }
}

package app.battery;

import androidx.work.t_2;

/** Log tag of the battery-not-low tracker. */
public final class BatteryLowTags {
    public static final String TAG = t_2.f("BatteryNotLowTracker");

    private BatteryLowTags() {
    }
}

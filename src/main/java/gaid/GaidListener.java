package gaid;

import app.device.DeviceSettings;

import com.norbenor.util.debug.GSDDebug;

/** Told when the advertising-id lookup has stored its result in DeviceSettings. */
public final class GaidListener {
    private GaidListener() {
    }

    /** source is the task's target (null for the lookup that DeviceSettings starts). */
    public static void onGaidReady(Object source) {
        GSDDebug.LogD("gsd_common", "gaid ready, state=", String.valueOf(DeviceSettings.gaidRequested));
    }
}

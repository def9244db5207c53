/*
 * Runnable posted by CmpManager onto the main thread handler; mode selects a delayed reload (0), a
 * form show (1), or, for any other value, the load timeout check.
 */
package consent.cmp;

import com.norbenor.util.debug.GSDDebug;

import app.device.DeviceSettings;

import constants.AppConstants;

import services.ServiceLocator;

import listener.ResultCallback;

public final class CmpTask implements Runnable {
    public final int mode;
    public final CmpManager owner;

    public CmpTask(CmpManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CmpManager owner = this.owner;
        switch (this.mode) {
            // Reloads in mode 1 with no callback, so the retried update by itself neither shows
            // the form nor reports.
            case 0:
                owner.getClass();
                GSDDebug.LogD("gsd_google_cmp", "CMP reload");
                owner.loadMode = 1;
                owner.callback = null;
                owner.requestInfoUpdate();
                return;
            case 1:
                owner.showForm();
                return;
            // Acts only if loading is still true, so an update that already ended makes this a
            // no-op; switching loadMode to 1 means a later success skips the form.
            default:
                if (owner.loading) {
                    GSDDebug.LogD("gsd_google_cmp", "CMP load time out");
                    String t0 = "time_out";
                    DeviceSettings.putString(AppConstants.KEY_CMP_RESULT, t0);
                    if (ServiceLocator.getAnalyticsTracker() != null) {
                        ServiceLocator.getAnalyticsTracker().trackCmpPopEvents();
                    }
                    owner.loadMode = 1;
                    ResultCallback callback = owner.callback;
                    if (callback != null) {
                        callback.onCallBack(1, null);
                        owner.callback = null;
                    }
                }
        }
    }
}

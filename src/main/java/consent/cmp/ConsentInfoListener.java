/*
 * Receives the result of CmpManager's consent info update, success and failure alike. Failure
 * reports 1 and schedules a delayed retry; success reports 0, resets retries and, in load mode 0,
 * shows the consent form.
 */
package consent.cmp;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.norbenor.util.debug.GSDDebug;

import app.device.DeviceSettings;

import constants.AppConstants;

import services.ServiceLocator;

import listener.ResultCallback;

import java.util.concurrent.TimeUnit;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final CmpManager cmp;

    public ConsentInfoListener(CmpManager cmpManager) {
        this.cmp = cmpManager;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        this.cmp.getClass();
        GSDDebug.LogW("gsd_google_cmp", formError.getMessage());
        String string = "update_fail";
        DeviceSettings.putString(AppConstants.KEY_CMP_RESULT, string);
        this.cmp.loading = false;
        ResultCallback resultCallback = this.cmp.callback;
        if (resultCallback != null) {
            resultCallback.onCallBack(1, null);
        }
        if (ServiceLocator.getAnalyticsTracker() != null) {
            ServiceLocator.getAnalyticsTracker().trackCmpPopEvents();
        }
        // Cleared before scheduling, because scheduleRequest does nothing while an update is
        // pending.
        this.cmp.updatePending = false;
        this.cmp.retryCount++;
        // exponential backoff on top of one minute, at most three retries
        if (this.cmp.retryCount <= 3) {
            // Failures 1, 2 and 3 wait 62000, 64000 and 68000 ms; the fourth and later failures
            // schedule nothing until a success resets the count.
            this.cmp.scheduleRequest(TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, this.cmp.retryCount)) + 60000);
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        this.cmp.getClass();
        GSDDebug.LogD("gsd_google_cmp", "CMP load Success");
        ResultCallback resultCallback = this.cmp.callback;
        if (resultCallback != null) {
            resultCallback.onCallBack(0, null);
        }
        this.cmp.updatePending = false;
        this.cmp.retryCount = 0;
        // paused lets a later onRequest show the form directly; loadMode 1, set by reload and
        // timeout, stops here.
        this.cmp.paused = true;
        this.cmp.loading = false;
        if (this.cmp.loadMode == 1) {
            return;
        }
        // The form listener later reports 3 or 1 to the same callback, so a mode 0 caller sees 0
        // first.
        this.cmp.showForm();
    }
}

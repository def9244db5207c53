/*
 * Drives the Google User Messaging Platform consent flow for an activity and reports progress
 * through a ResultCallback. onRequest either answers at once from inherited flags or starts a
 * consent info update through scheduleRequest and requestInfoUpdate. ConsentInfoListener handles
 * the update result and may call showForm, whose ConsentFormListener records the outcome and
 * reports again. CmpTask runnables posted to the main thread handler carry the deferred show, the
 * five-second timeout and delayed retries. The public fields are mutable state shared with those
 * classes: loading, updatePending and formShowing gate re-entry.
 */
package consent.cmp;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.norbenor.util.debug.GSDDebug;

import app.device.DeviceSettings;

import app.ui.BaseActivityAdapter;

import listener.ResultCallback;

import constants.AppConstants;

import services.ServiceLocator;

import threading.MainThreadRunner;

public final class CmpManager extends BaseActivityAdapter {

    public static CmpManager instance;
    public Activity activity;
    public Application application;

    /**
     * Replaced on each accepted onRequest; the reload and timeout tasks null it, so later listener
     * events go unreported.
     */
    public ResultCallback callback;
    public String consentStatusName;
    public ConsentInformation consentInfo;
    /**
     * Set when a show is posted and cleared by ConsentFormListener on dismissal; while set,
     * onRequest only clears loading.
     */
    public boolean formShowing;
    /**
     * True from an accepted onRequest until the update ends or an early path clears it; the
     * timeout task reports failure only while it is still true.
     */
    public boolean loading;
    /**
     * Value 0 arms the timeout and shows the form after a successful update; value 1 does neither.
     */
    public int loadMode;
    public int retryCount;
    /**
     * Set while an update is in flight or scheduled, so scheduleRequest never stacks a second one;
     * the listeners clear it.
     */
    public boolean updatePending;

    {
        this.callback = null;
        this.loading = false;
        logVersionName("gsd_google_cmp", "com.norbenor.google.cmp.BuildConfig");
    }

    /**
     * @param activity
     * @param loadMode 1重载（不自动弹出表单），0加载并启动超时检测
     * @param callback callback.onCallBack(0)-成功，1-失败，3-可请求广告
     */
    @Override
    public final void onRequest(final Activity activity, final int loadMode, final ResultCallback callback) {
        // A call made while loading is dropped, and its callback is never invoked.
        if (this.loading) {
            GSDDebug.LogD("gsd_google_cmp", "The last request load was not completed");
            return;
        }
        this.callback = null;

        if (activity == null) {
            this.activity = getActivity();
            this.application = getActivity().getApplication();
        } else {
            this.activity = activity;
            this.application = getApplication();
        }

        this.loading = true;
        this.callback = callback;
        this.loadMode = loadMode;

        // A missing preferences store counts as a first launch: launched 0 writes 1, so this call
        // records first_flow and later ones record next_flow.
        SharedPreferences preferences = DeviceSettings.getPreferences();
        int launched;
        if (preferences != null) {
            launched = preferences.getInt(AppConstants.KEY_CMP_LAUNCHED, 0);
        } else {
            launched = 0;
        }
        if (launched == 0) {
            DeviceSettings.putInt(1, AppConstants.KEY_CMP_LAUNCHED);
        }

        DeviceSettings.putString(AppConstants.KEY_CMP_FLOW, launched == 0 ? "first_flow" : "next_flow");
        final ConsentInformation info = UserMessagingPlatform.getConsentInformation(this.application);
        consentInfo = info;

        // Once ConsentFormListener has set failed or loaded, requests report 0 and finish without
        // contacting UMP again.
        if (this.failed || this.loaded) {
            GSDDebug.LogD("gsd_google_cmp", "CMP has been authorized _consentInformationStatus",
                    this.consentStatusName, " ,GDPR isPrivacyOptionsRequired:",
                    GSDDebug.LogStr(
                            info != null && info.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED));
            if (this.callback != null)
                this.callback.onCallBack(0, null);
            this.loading = false;
        } else {
            GSDDebug.LogD("gsd_google_cmp", "RequestConsentInfoUpdate()=> request GDPR isPrivacyOptionsRequired:",
                    GSDDebug.LogStr(
                            info != null && info.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED));
            // The callback stored above receives the pending form's result.
            if (this.formShowing) {
                this.loading = false;
                GSDDebug.LogD("gsd_google_cmp", "CMP has triggered show");
            } else if (this.paused) {
                GSDDebug.LogD("gsd_google_cmp", "CMP execution show");
                this.formShowing = true;
                GSDDebug.LogD("gsd_google_cmp", "loadShowForm");
                ServiceLocator.getMainThread().post(new CmpTask(this, 1));
                this.loading = false;
            } else if (!this.updatePending) {
                scheduleRequest(0L);
            }
        }
    }

    public final void showForm() {
        GSDDebug.LogD("gsd_google_cmp", "loadForm");
        // Captured before showing, so the listener can tell a shown form from one that was not
        // needed.
        boolean requested = this.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentFormListener(this, requested));
    }

    public final void requestInfoUpdate() {
        final ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        // The timeout is not cancelled when the update finishes; the task checks loading instead,
        // and nothing is armed if the runner has no handler.
        if (this.loadMode == 0) {
            // 5秒超时检测
            MainThreadRunner runner = ServiceLocator.getMainThread();
            CmpTask timeoutTask = new CmpTask(this, 2);
            Handler handler = (Handler) runner.handler;
            if (handler != null) {
                handler.postDelayed(timeoutTask, 5000L);
            }
        }

        this.consentInfo.requestConsentInfoUpdate(this.activity, params, new ConsentInfoListener(this),
                new ConsentInfoListener(this));
    }

    /**
     * A zero delay requests at once; otherwise the posted reload task switches to loadMode 1 and
     * drops the callback.
     */
    public final void scheduleRequest(final long delay) {
        if (!this.updatePending) {
            this.updatePending = true;
            if (delay == 0L)
                requestInfoUpdate();
            else {
                MainThreadRunner runner = ServiceLocator.getMainThread();
                CmpTask reloadTask = new CmpTask(this, 0);
                Handler handler = (Handler) runner.handler;
                if (handler != null) {
                    handler.postDelayed(reloadTask, delay);
                }
            }
        }
    }
}

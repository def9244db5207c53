/*
 * Handles the success of one of two asynchronous tasks, chosen by kind. Kind 0 reads a config
 * snapshot from the stored task, turns it into a rollouts state through the relay's sink, and
 * gives delivery to the relay's executor as a CallbackRunnable. Any other kind inspects app-update
 * info, reports the check, and either starts an update through the update holder or records that
 * no update was requested. The three constructor objects are untyped and cast per kind, so callers
 * must pass them in the order each branch expects.
 */
package app.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import app.valvabex.AdEventRelay;
import app.device.DeviceSettings;
import app.helpers.UpdateHolder;
import app.helpers.UpdateOptions;
import app.helpers.UpdateStarter;
import app.messaging.CacheConfig;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.norbenor.util.debug.GSDDebug;

import config.ConfigSnapshot;
import constants.AppConstants;
import listener.ConfigListener;
import notification.EventType;
import strategy.SamplingStrategy;
import services.ServiceLocator;
import app.rollout.RolloutsState;

import java.util.concurrent.Executor;

public final class UpdateSuccessListener implements OnSuccessListener {
    public final int kind;
    /**
     * These fields are cast differently by kind: relay, task and listener for kind 0; sampling
     * strategy, update holder and activity otherwise.
     */
    public final Object owner;
    public final Object task;
    public final Object extra;

    public UpdateSuccessListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.task = obj2;
        this.extra = obj3;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Object obj2 = this.extra;
        Object obj3 = this.task;
        Object obj4 = this.owner;
        switch (this.kind) {
            case 0:
                AdEventRelay adEventRelay = (AdEventRelay) obj4;
                Task task = (Task) obj3;
                ConfigListener configListener = (ConfigListener) obj2;
                ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
                adEventRelay.getClass();
                try {
                    // The snapshot is read from the stored task rather than the success argument,
                    // and a null result publishes nothing.
                    ConfigSnapshot configSnapshot2 = (ConfigSnapshot) task.getResult();
                    if (configSnapshot2 != null) {
                        RolloutsState rolloutsState = ((CacheConfig) adEventRelay.sink).createState(configSnapshot2);
                        ((Executor) adEventRelay.handler).execute(new CallbackRunnable(configListener, rolloutsState, 0));
                        return;
                    }
                    return;
                } catch (FirebaseRemoteConfigException e) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
                    return;
                }
            default:
                final SamplingStrategy samplingStrategy = (SamplingStrategy) obj4;
                UpdateHolder updateHolder = (UpdateHolder) obj3;
                Activity activity = (Activity) obj2;
                oc.a appUpdateInfo = (oc.a) obj;
                samplingStrategy.getClass();
                // An availability of 2 is the only value that can lead to an update request.
                int i2 = appUpdateInfo.a;
                String str = "appUpdateInfo.updateAvailability() =" + i2 + ";mAppUpdateType=" + samplingStrategy.type;
                GSDDebug.LogD("gsd_google_play_core", str);
                ServiceLocator.getReporter().report(EventType.GSDFBCrashlytics, "9710d6706dc90693726752f7708ea5f5", str);
                // An update is requested only when availability is 2 and the info returns non-null
                // for options built from the strategy's type. The flag is written as 1 before
                // startUpdate, so it stays 1 even if startUpdate throws.
                if (i2 == 2 && appUpdateInfo.a(UpdateOptions.newBuilder(samplingStrategy.type).build()) != null) {
                    GSDDebug.LogD("gsd_google_play_core", "Request the update." + i2);
                    DeviceSettings.putInt(1, AppConstants.UPDATE_REQUEST);
                    try {
                        ((UpdateStarter) updateHolder).startUpdate(appUpdateInfo, activity, UpdateOptions.newBuilder(samplingStrategy.type).build());
                        return;
                    } catch (IntentSender.SendIntentException e2) {
                        GSDDebug.LogE("gsd_google_play_core", e2);
                        return;
                    }
                }
                // Every other case, for example availability 1, stores 0 under UPDATE_REQUEST.
                DeviceSettings.putInt(0, AppConstants.UPDATE_REQUEST);
                return;
        }
    }
}

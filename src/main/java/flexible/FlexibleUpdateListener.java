/*
 * Handles a successful update-info lookup. It builds options for update type 0 and asks the
 * holder, cast to UpdateStarter, to start the update from the activity. It does this only when the
 * info's status field is 2 and a(options) gives a non-null result; otherwise nothing happens.
 */
package flexible;

import android.app.Activity;
import android.content.IntentSender;

import app.helpers.UpdateHolder;
import app.helpers.UpdateOptions;
import app.helpers.UpdateStarter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norbenor.util.debug.GSDDebug;

/**
 * Starts a flexible update (type 0) when the update info says one is available (2) and allowed.
 */
public final class FlexibleUpdateListener implements OnSuccessListener {
    public final UpdateHolder manager;
    public final Activity activity;

    public FlexibleUpdateListener(UpdateHolder manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        oc.a appUpdateInfo = (oc.a) obj;
        // The same options object is used for the check and for the start, so both refer to type
        // 0.
        UpdateOptions options = UpdateOptions.newBuilder(0).build();
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(options) != null) {
            try {
                ((UpdateStarter) manager).startUpdate(appUpdateInfo, activity, options);
            } catch (IntentSender.SendIntentException e) {
                // A failed intent send is only logged: no exception leaves onSuccess and no retry
                // is made.
                GSDDebug.LogE("gsd_google_play_core", e);
            }
        }
    }
}

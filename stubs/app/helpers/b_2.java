package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Stand-in for Play Core's shrunk update-manager name (what UiHelpers' getServiceLocator returns):
 * hands on to the real AppUpdateManager. The update info comes wrapped as an oc.a, and the flow is
 * started for a result under REQUEST_CODE, the code BaseActivity routes to the Play Core adapter.
 */
public class b_2 implements UpdateHolder, UpdateStarter {
    public static final int REQUEST_CODE = 99007;

    public final AppUpdateManager manager;

    public b_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    /** The Play Store's update manager of the app's context. */
    public b_2(Context context) {
        this(AppUpdateManagerFactory.create(context));
    }

    @Override
    public Task requestUpdateInfo() {
        return manager.getAppUpdateInfo().onSuccessTask(info -> com.google.android.gms.tasks.Tasks.forResult(new oc.a((AppUpdateInfo) info)));
    }

    @Override
    public boolean startUpdate(oc.a info, Activity activity, UpdateOptions options) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info.info, activity, options.options, REQUEST_CODE);
    }
}

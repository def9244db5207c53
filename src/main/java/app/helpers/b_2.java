package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * The in-app update manager of the app's context (getServiceLocator keeps one for the app): hands
 * on to Play's AppUpdateManager.
 */
public class b_2 implements UpdateHolder, UpdateStarter {
    /**
     * The request code of the update flow; GSDGooglePlayCoreMgr.onActivityResult takes the result
     * whatever its code.
     */
    public static final int UPDATE_REQUEST_CODE = 9010;

    private final AppUpdateManager manager;

    public b_2(Context context) {
        this.manager = AppUpdateManagerFactory.create(context);
    }

    @Override
    public Task requestUpdateInfo() {
        return manager.getAppUpdateInfo().onSuccessTask(info -> Tasks.forResult(new oc.a(info)));
    }

    @Override
    public boolean startUpdate(oc.a info, Activity activity, UpdateOptions options) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info.info, activity, options.options, UPDATE_REQUEST_CODE);
    }
}

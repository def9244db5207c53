package app.helpers;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play Core's renamed AppUpdateManager: asks for the update info (an oc.a). */
public interface UpdateHolder {
    Task requestUpdateInfo();
}

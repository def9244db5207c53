package oc;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.helpers.UpdateOptions;

/**
 * Stand-in for Play Core's shrunk AppUpdateInfo name: hands on to the real AppUpdateInfo. a is its
 * update availability; a(options) is non-null when the info allows that update type.
 */
public final class a {
    public final AppUpdateInfo info;
    public final int a;

    public a(AppUpdateInfo info) {
        this.info = info;
        this.a = info.updateAvailability();
    }

    public final Object a(UpdateOptions options) {
        return info.isUpdateTypeAllowed(options.options) ? info : null;
    }
}

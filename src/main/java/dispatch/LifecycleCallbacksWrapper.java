package dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity while it is relaunched: currentlyRecreatingToken is the token of the
 * relaunch under way, started and destroyed what the activity went through meanwhile.
 */
public final class LifecycleCallbacksWrapper implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public volatile Object currentlyRecreatingToken;
    public boolean started;
    public boolean destroyed;

    public LifecycleCallbacksWrapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == this.activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            destroyed = true;
        }
    }
}

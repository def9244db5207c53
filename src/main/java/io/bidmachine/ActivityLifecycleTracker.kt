/*
 * Records the most recently started or resumed activity in Base64Decoder.currentActivity and posts
 * a CountdownRunnable through DialogContextFinder on pause (19) and on resume (20). Each handler
 * that does work catches every Throwable, so a failure there never leaves the lifecycle callback.
 */
package io.bidmachine

import android.app.Activity
import android.app.Application
import android.os.Bundle
import helpers.Base64Decoder
import java.lang.ref.WeakReference
import app.task2.CountdownRunnable
import utils.DialogContextFinder

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            DialogContextFinder.post(CountdownRunnable(19))
        } catch (th: Throwable) {
            // Errors are ignored.
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            // The reference is weak, so holding it does not stop a finished activity from being
            // garbage-collected.
            Base64Decoder.currentActivity = WeakReference(activity)
            DialogContextFinder.post(CountdownRunnable(20))
        } catch (th: Throwable) {
            // Errors are ignored.
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            // Started also records the activity, so it is set before the resume callback runs.
            Base64Decoder.currentActivity = WeakReference(activity)
        } catch (th: Throwable) {
            // Errors are ignored.
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }
}

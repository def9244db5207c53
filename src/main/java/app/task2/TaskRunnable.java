package app.task2;

import android.view.View;
import android.view.ViewGroup;

import app.ads.omid.OmidVideoSession;
import common.ErrorLogger;

/**
 * Kind 23: registers a video ad's container and its friendly obstructions with its OMID session.
 * Kinds 3 and 4 serve an activity relaunch: 3 gives the lifecycle watcher the token being
 * relaunched, 4 takes the watcher off the application.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskRunnable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((dispatch.LifecycleCallbacksWrapper) owner).currentlyRecreatingToken = argument;
            return;
        }
        if (kind == 4) {
            ((android.app.Application) owner).unregisterActivityLifecycleCallbacks((dispatch.LifecycleCallbacksWrapper) argument);
            return;
        }
        try {
            OmidVideoSession session = (OmidVideoSession) owner;
            if (session.adSession == null) {
                return;
            }
            session.adSession.registerAdView((ViewGroup) argument);
            for (Object obstruction : session.obstructions) {
                session.adSession.addFriendlyObstruction((View) obstruction);
            }
            session.logEvent("attachAdView");
        } catch (Throwable error) {
            ErrorLogger.log(error);
        }
    }

    public TaskRunnable(Object owner, Object argument, int kind) {
        this(kind, owner, argument);
    }
}

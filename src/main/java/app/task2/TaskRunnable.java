package app.task2;

import android.view.View;
import android.view.ViewGroup;

import app.ads.omid.OmidVideoSession;
import common.ErrorLogger;

/** Kind 23: registers a video ad's container and its friendly obstructions with its OMID session. */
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
}

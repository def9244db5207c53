package app.helpers;

import android.app.Activity;
import android.content.IntentSender;

/** Stand-in for Play Core's renamed AppUpdateManager: starts the update flow for the info. */
public interface UpdateStarter {
    boolean startUpdate(oc.a info, Activity activity, UpdateOptions options) throws IntentSender.SendIntentException;
}

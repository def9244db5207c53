/*
 * Handles a failed leaderboard score submission: it logs the exception, sends a failed result to
 * the callback named at construction, and pushes a FirebaseEvent built from the app's constant
 * event name and parameters.
 */
package app.dispatch2;

import com.google.android.gms.tasks.OnFailureListener;
import com.norbenor.google.data.GSDLeaderboardCallBackHandler;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;

import constants.AppConstants;
import notification.EventType;
import up.ServiceLocator;

public final class SubmitScoreFailureListener implements OnFailureListener {
    public final String callBackName;

    public SubmitScoreFailureListener(String callBackName) {
        this.callBackName = callBackName;
    }

    @Override
    public final void onFailure(Exception exception) {
        GSDDebug.LogW(GooglePlayGamesAdapter.TAG, "Could not submit leaderboard=" + exception);
        GSDLeaderboardCallBackHandler.SubmitScoreImmediateCallBack(false, null, this.callBackName);
        // The bundle is recycled right after the push, so nothing may keep it past this call.
        GSDBundle gsdBundleVar = GSDBundle.obtainWith(AppConstants.EVENT_PARAM_KEY, AppConstants.EVENT_PARAM_VALUE);
        ServiceLocator.eventManager().pushEventWithData(
                EventType.FirebaseEvent, "47076e82d3fbe5986145c25e345d23a7", AppConstants.EVENT_NAME, gsdBundleVar);
        gsdBundleVar.recycle();
    }
}

/*
 * Serves two unrelated roles, chosen by the type given at construction. As an OnFailureListener,
 * types 0, 1 and 2 report failed leaderboard loads to the named callback, and any other type
 * reports a failed snapshot open through the adapter's games listener. As a Computable, type 0
 * builds a Result that pairs the string with a device or app value, and any other type runs a
 * wrapped ComputeTask inside a trace section named by that string. Because owner is cast
 * differently for each type and role, callers must pass an object that matches the type they
 * choose.
 */
package app.dispatch2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.norbenor.google.data.GSDLeaderboardCallBackHandler;
import com.norbenor.google.data.GSDSnapshotData;
import com.norbenor.util.debug.GSDDebug;

import components.ReferenceUpdater;
import id.Computable;
import id.ComputeTask;
import versions.RequestType;
import versions.Result;

public final class TaskCallback implements OnFailureListener, Computable {
    public final String callBackName;

    /**
     * Cast per branch: leaderboard failures receive a LeaderboardHelper they never read, snapshot
     * failures a PlayGamesSnapshotManager, and compute() a RequestType or a ComputeTask.
     */
    public final Object owner;

    public final int type;

    public TaskCallback(int i, Object obj, String str) {
        this.type = i;
        this.owner = obj;
        this.callBackName = str;
    }

    /**
     * Sets the same three fields as the other constructor; only the argument order differs.
     */
    public TaskCallback(String str, Object obj, int i) {
        this.type = i;
        this.callBackName = str;
        this.owner = obj;
    }

    @Override
    public Object compute(ReferenceUpdater referenceUpdater) {
        Object obj = this.owner;
        String str = this.callBackName;
        switch (this.type) {
            case 0: {
                RequestType requestType = (RequestType) obj;
                Context context = (Context) referenceUpdater.get(Context.class);
                // kind chooses which value is reported; value stays empty when the lookup finds
                // nothing.
                int kind = ((io.bidmachine.e_2) requestType).b;
                String value = "";
                switch (kind) {
                    case 14: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 15: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Checks features in a fixed order and keeps the first match. A device
                    // reporting both television and watch gives "tv", and a device with none of
                    // the four gives an empty value.
                    case 16:
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default: {
                        // Any other kind reports the installer package name after passing it
                        // through FirebaseCommonRegistrar.a; when no installer is recorded, the
                        // value stays empty.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new Result(str, value);
            }
            default:
                ComputeTask computeTask = (ComputeTask) obj;
                try {
                    // endSection runs in finally, so the section opened here is closed even when
                    // the delegate throws.
                    Trace.beginSection(str);
                    return computeTask.delegate.compute(referenceUpdater);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                GSDDebug.LogE(GooglePlayGamesAdapter.TAG, "Could not fetch leaderboard player centered (retrieve failure)" + exc);
                GSDLeaderboardCallBackHandler.loadCurrentPlayerScoreSuccessHandler(false, null, this.callBackName);
                break;
            case 1:
                GSDDebug.LogE(GooglePlayGamesAdapter.TAG, "Could not fetch leaderboard player centered (retrieve failure)" + exc);
                GSDLeaderboardCallBackHandler.loadPlayerCenteredScoresCallBack(false, null, this.callBackName);
                break;
            case 2:
                GSDDebug.LogE(GooglePlayGamesAdapter.TAG, "Could not fetch leaderboard top scores (retrieve failure)" + exc);
                GSDLeaderboardCallBackHandler.loadPlayerCenteredScoresCallBack(false, null, this.callBackName);
                break;
            default:
                // For snapshot failures, callBackName carries the player ID and is copied into
                // playerId. The result is reported with status 2 and the manager's current save
                // name, then recycled. If no games listener is set, getGpGamesListener() throws
                // and nothing is reported.
                PlayGamesSnapshotManager playGamesSnapshotManager = (PlayGamesSnapshotManager) this.owner;
                GSDDebug.LogE(GooglePlayGamesAdapter.TAG, "Error while opening Snapshot." + exc.getMessage());
                PlayGamesSnapshotManager.vLog(
                        "doLoadPlayerSnapshot -> open 失败: %s",
                        exc.getMessage());
                GSDSnapshotData Create = GSDSnapshotData.Create();
                Create.playerId = this.callBackName;
                Create.saveName = playGamesSnapshotManager.m_currentSaveName;
                Create.status = 2;
                GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetSnapshot(com.alibaba.fastjson2.a.e(Create));
                Create.ToRecycle();
                break;
        }
    }
}

package scheduling;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.scheduler.Requirements;

import com.renderheads.AVPro.Video.Player_ExoPlayer;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the download requirements' unmet bits. Work waits while requirementsState is not 0 and
 * there are downloads; each change is posted to handler as message 3 and counted in pendingUpdates.
 */
public class RequirementsManager {
    public static final Requirements BASE_REQUIREMENTS = new Requirements(Requirements.NETWORK);

    public final Handler handler;
    public final CopyOnWriteArraySet<Player_ExoPlayer> listeners = new CopyOnWriteArraySet<>();
    public int requirementsState;
    public int pendingUpdates;
    public boolean hasDownloads;
    public boolean waitingForRequirements;
    public int readyNotifications;

    public RequirementsManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    /** Recomputes waitingForRequirements; true when it changed. */
    public boolean updateReady() {
        boolean waiting = hasDownloads && requirementsState != 0;
        boolean changed = waiting != waitingForRequirements;
        waitingForRequirements = waiting;
        return changed;
    }

    /** Called after a change of waitingForRequirements. */
    public void onReady() {
        readyNotifications++;
    }
}

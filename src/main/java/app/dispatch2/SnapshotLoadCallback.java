package app.dispatch2;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Passes the opened snapshot result to the loader, together with the saveName and index this
 * callback was created with.
 */
public final class SnapshotLoadCallback implements OnCompleteListener {

    public final String saveName;
    public final PlayGamesSnapshotManager owner;
    public final int index;

    public SnapshotLoadCallback(PlayGamesSnapshotManager owner, String saveName, int index) {
        this.owner = owner;
        this.saveName = saveName;
        this.index = index;
    }

    @Override
    public final void onComplete(Task task) {
        PlayGamesSnapshotManager loader = this.owner;
        loader.getClass();
        loader.processSnapshotResolveResult((SnapshotsClient.DataOrConflict)task.getResult(), this.saveName, index);
    }
}

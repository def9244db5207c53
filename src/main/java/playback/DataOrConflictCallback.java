package playback;

import app.dispatch2.PlayGamesSnapshotManager;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Kind 9: keeps the result of opening one save of a multi-save load on the manager. A clean open
 * sets the current snapshot; a conflict sets both versions and the conflict id. The read callback
 * that follows reports from those fields. A failed open fails the continuation.
 */
public final class DataOrConflictCallback implements Continuation<SnapshotsClient.DataOrConflict<Snapshot>, Object> {
    public final int kind;
    public final Object target;
    public final String saveName;

    public DataOrConflictCallback(int kind, Object target, String saveName) {
        this.kind = kind;
        this.target = target;
        this.saveName = saveName;
    }

    @Override
    public Object then(Task<SnapshotsClient.DataOrConflict<Snapshot>> task) {
        PlayGamesSnapshotManager manager = (PlayGamesSnapshotManager) target;
        SnapshotsClient.DataOrConflict<Snapshot> result = task.getResult();
        if (result.isConflict()) {
            SnapshotsClient.SnapshotConflict conflict = result.getConflict();
            manager.mCurSnapshot = conflict.getSnapshot();
            manager.mConflictSnapshot = conflict.getConflictingSnapshot();
            manager.mConflictId = conflict.getConflictId();
        } else {
            manager.mCurSnapshot = result.getData();
            manager.mConflictSnapshot = null;
        }
        return null;
    }
}

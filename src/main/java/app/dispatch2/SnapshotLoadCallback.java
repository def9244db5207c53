/*
 * Receives the result of opening one snapshot by name and passes a successful result, with the
 * save name and its index, to processSnapshotResolveResult on the owning manager; failures go to
 * CallbackDispatcher instead.
 */
package app.dispatch2;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SnapshotLoadCallback implements OnCompleteListener {

    public final String saveName;
    public final PlayGamesSnapshotManager owner;
    /**
     * Passed unchanged to processSnapshotResolveResult alongside the result.
     */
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
        // A failed resolve is reported as CallbackDispatcher kind 1 reports one: status 2, and
        // the write guard released.
        if (!task.isSuccessful()) {
            new CallbackDispatcher(1, loader, this.saveName).onComplete(task);
            return;
        }
        loader.processSnapshotResolveResult((SnapshotsClient.DataOrConflict)task.getResult(), this.saveName, index);
    }
}

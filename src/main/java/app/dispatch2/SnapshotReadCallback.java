/*
 * Finishes reading one snapshot in a sequential multi-snapshot load and moves the load forward.
 * Each call turns the manager's current snapshot, and its conflicting copy when there is one, into
 * a GSDSnapshotData that it appends to dataList, then clears that per-snapshot state and bumps
 * m_index. When m_index reaches m_count, the whole list goes to the listener's
 * OnGetMultipleSnapshots. Otherwise loadMultipleSnapshots is called for the next entry, so only
 * one snapshot is open at a time and mCurSnapshot, mConflictSnapshot and mConflictId can be
 * shared.
 */
package app.dispatch2;

import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norbenor.google.data.GSDSnapshotData;
import com.norbenor.google.data.GSDSnapshotDataList;
import com.norbenor.util.debug.GSDDebug;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SnapshotReadCallback implements OnCompleteListener {

    public final GSDSnapshotDataList dataList;
    public final String saveName;
    public final PlayGamesSnapshotManager owner;
    /**
     * Kept open across all the chained calls and released only after the last snapshot has been
     * read.
     */
    public final SnapshotMetadataBuffer metadataBuffer;

    public SnapshotReadCallback(PlayGamesSnapshotManager owner, String saveName, GSDSnapshotDataList dataList, SnapshotMetadataBuffer metadataBuffer) {
        this.owner = owner;
        this.saveName = saveName;
        this.dataList = dataList;
        this.metadataBuffer = metadataBuffer;
    }

    @Override
    public final void onComplete(Task task) {
        PlayGamesSnapshotManager loader = this.owner;
        loader.getClass();
        // Every call adds exactly one entry, on success or failure, so the list size tracks
        // m_index.
        GSDSnapshotData data = GSDSnapshotData.Create();
        data.playerId = GooglePlayGamesAdapter.getInstance().signInHelper.playerId;
        data.saveName = this.saveName;
        if (task.isSuccessful()) {
            PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> onComplete 成功, saveName=%s", new Object[]{this.saveName});
            data.status = 1;
            // Relies on the manager having set mCurSnapshot before this callback runs; it is
            // nulled again below.
            data.snapshotSaveTime = loader.mCurSnapshot.getMetadata().getLastModifiedTimestamp();

            try {
                byte[] bytes = loader.mCurSnapshot.getSnapshotContents().readFully();
                // An empty snapshot is stored as "{}" so that the field always holds a string;
                // other bytes are decoded as UTF-8.
                if (bytes.length == 0) {
                    data.snapshotData = "{}";
                    PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> snapshotData 为空，填 \'{}\'");
                } else {
                    data.snapshotData = new String(bytes, StandardCharsets.UTF_8);
                    Object[] logArgs = new Object[]{data.snapshotData.length()};
                    PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> snapshotData 已读取, length=%s", logArgs);
                }

                String message = "doLoadMultipleSnapshots data.snapshotData ";
                String snapshotText = data.snapshotData;
                
                GSDDebug.LogD("gsd_google_play_games", message, snapshotText);
                
            } catch (IOException e) {
                // A read failure still records the entry, with status 2 and "{}" in place of the
                // data, and the conflict copy below is still processed.
                GSDDebug.LogE("gsd_google_play_games", e);
                Object[] logArgs = new Object[]{e.getMessage()};
                PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> 读取 snapshotData 异常: %s", logArgs);
                data.snapshotData = "{}";
                data.status = 2;
                
            }

            // A non-null conflict copy marks the entry as a conflict, which carries the other
            // copy's data and timestamp and the manager's mConflictId.
            if (loader.mConflictSnapshot != null) {
                PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> 分支: 存在冲突，读取冲突方数据");

                try {
                    byte[] bytes = loader.mConflictSnapshot.getSnapshotContents().readFully();
                    if (bytes.length == 0) {
                        data.conflictSnapshotData = "{}";
                    } else {
                        data.conflictSnapshotData = new String(bytes, StandardCharsets.UTF_8);
                    }
                    
                    String message = "doLoadMultipleSnapshots data.conflictSnapshotData ";
                    String conflictText = data.conflictSnapshotData;
                    GSDDebug.LogD("gsd_google_play_games", message, conflictText);
                    
                    Object[] logArgs = new Object[]{data.conflictSnapshotData.length()};
                    PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> conflictSnapshotData 已读取, length=%s", logArgs);
                 
                } catch (IOException e) {
                	GSDDebug.LogE("gsd_google_play_games", e);
                    Object[] logArgs = new Object[]{e.getMessage()};
                    PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> 读取冲突方数据异常: %s", logArgs);
               
                }
                data.conflictSnapshotSaveTime = loader.mConflictSnapshot.getMetadata().getLastModifiedTimestamp();
                data.isConflict = true;
                data.conflictId = loader.mConflictId;
            } else {
                PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> 分支: 无冲突");
                data.isConflict = false;
                data.conflictSnapshotData = "{}";
            }

            this.dataList.snapshotDataList.add(data);
        } else {
        	GSDDebug.LogW("gsd_google_play_games", "doLoadMultipleSnapshots Open Failed");
            PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> 分支: open 失败, saveName=%s", new Object[]{this.saveName});
            data.snapshotData = "{}";
            data.conflictSnapshotData = "{}";
            data.status = 2;
            this.dataList.snapshotDataList.add(data);
        }

        // Clearing the cursor fields here keeps one snapshot's conflict state from leaking into
        // the next entry's read.
        loader.m_index++;
        loader.mCurSnapshot = null;
        loader.mConflictSnapshot = null;
        loader.mConflictId = "";

        // For example, with m_count 3 the third callback raises m_index to 3 and reports, while
        // the first two call loadMultipleSnapshots to open the next snapshot.
        if (loader.m_index >= loader.m_count) {
            PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> 分支: 已读取完成(%s/%s)，回调 OnGetMultipleSnapshots", loader.m_index, loader.m_count);
            GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetMultipleSnapshots(com.alibaba.fastjson2.a.e(this.dataList));
            // dataList is recycled and the buffer released only after the listener has received
            // the list built from them.
            this.dataList.ToRecycle();
            this.metadataBuffer.release();
        } else {
            PlayGamesSnapshotManager.vLog("doLoadMultipleSnapshots -> 分支: 递归读取下一份 (next=%s)", loader.m_index);
            loader.loadMultipleSnapshots(this.metadataBuffer, this.dataList);
        }
    }
}

/*
 * Saved games are kept in memory, and a conflict that has been set up is reported on every open
 * whatever conflictPolicy is passed, unlike Play Games, which settles a conflict itself under any
 * policy other than manual.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the saved-games client. Saved games live in memory by unique name. A caller sets up
 * a conflict with {@link #putConflict}: the next open of that name answers with the stored and the
 * conflicting version until resolveConflict settles it.
 */
public class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MANUAL = -1;

    /** When set by a caller, every open fails with it (as when the service cannot be reached). */
    public static volatile Exception openFailure;
    static final Map<String, Snapshot> SAVED = new LinkedHashMap<>();
    static final Map<String, Snapshot> CONFLICTS = new LinkedHashMap<>();
    private static int clock;

    public static synchronized void reset() {
        SAVED.clear();
        CONFLICTS.clear();
        openFailure = null;
    }

    public static synchronized void put(String uniqueName, byte[] data) {
        SAVED.put(uniqueName, new Snapshot(new SnapshotMetadata(uniqueName, "", ++clock), data));
    }

    public static synchronized void putConflict(String uniqueName, byte[] data) {
        CONFLICTS.put(uniqueName, new Snapshot(new SnapshotMetadata(uniqueName, "", ++clock), data));
    }

    /** The stored bytes of a saved game, or null. */
    public static synchronized byte[] stored(String uniqueName) {
        Snapshot s = SAVED.get(uniqueName);
        try {
            return s == null ? null : s.getSnapshotContents().readFully();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static Snapshot copy(Snapshot s) {
        try {
            return new Snapshot(s.getMetadata(), s.getSnapshotContents().readFully());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Task<DataOrConflict<Snapshot>> open(String uniqueName, boolean createIfNotFound, int conflictPolicy) {
        if (openFailure != null) {
            return Tasks.forException(openFailure);
        }
        synchronized (SnapshotsClient.class) {
            Snapshot saved = SAVED.get(uniqueName);
            if (saved == null) {
                if (!createIfNotFound) {
                    return Tasks.forException(new IllegalStateException("snapshot not found: " + uniqueName));
                }
                saved = new Snapshot(new SnapshotMetadata(uniqueName, "", ++clock), new byte[0]);
                SAVED.put(uniqueName, saved);
            }
            Snapshot conflicting = CONFLICTS.get(uniqueName);
            if (conflicting != null) {
                return Tasks.forResult(new DataOrConflict<>(null,
                        new SnapshotConflict(uniqueName, copy(saved), copy(conflicting))));
            }
            return Tasks.forResult(new DataOrConflict<>(copy(saved), null));
        }
    }

    public Task<DataOrConflict<Snapshot>> open(SnapshotMetadata metadata) {
        return open(metadata.getUniqueName(), true, RESOLUTION_POLICY_MANUAL);
    }

    public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
        synchronized (SnapshotsClient.class) {
            if (CONFLICTS.remove(conflictId) == null) {
                return Tasks.forException(new IllegalStateException("no conflict: " + conflictId));
            }
            Snapshot chosen = copy(snapshot);
            SAVED.put(conflictId, new Snapshot(new SnapshotMetadata(conflictId, "", ++clock), contents(chosen)));
        }
        return open(conflictId, true, RESOLUTION_POLICY_MANUAL);
    }

    private static byte[] contents(Snapshot s) {
        try {
            return s.getSnapshotContents().readFully();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The snapshot passed in is not closed here, so its contents can still be read and written
     * afterwards, unlike the SDK, where commitAndClose leaves them unusable.
     */
    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        synchronized (SnapshotsClient.class) {
            String name = snapshot.getMetadata().getUniqueName();
            // A change without a description clears it to an empty string, whereas the SDK leaves
            // the fields a change does not set as they were.
            SnapshotMetadata metadata = new SnapshotMetadata(name,
                    change.getDescription() == null ? "" : change.getDescription(), ++clock);
            SAVED.put(name, new Snapshot(metadata, contents(snapshot)));
            return Tasks.forResult(metadata);
        }
    }

    public Task<AnnotatedData<SnapshotMetadataBuffer>> load(boolean forceReload) {
        synchronized (SnapshotsClient.class) {
            List<SnapshotMetadata> list = new ArrayList<>();
            for (Snapshot s : SAVED.values()) {
                list.add(s.getMetadata());
            }
            return Tasks.forResult(new AnnotatedData<>(new SnapshotMetadataBuffer(list), false));
        }
    }

    /**
     * The intent carries this stub's own action and extras rather than opening the Play Games
     * saved-game picker.
     */
    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        return Tasks.forResult(new Intent("playgames.standin.SELECT_SAVED_GAME")
                .putExtra("title", title)
                .putExtra("allowCreate", allowAddButton)
                .putExtra("allowDelete", allowDelete)
                .putExtra("maxSnapshots", maxSnapshots));
    }

    /** Stand-in: either the opened data or a conflict. */
    public static class DataOrConflict<T> {
        private final T data;
        private final SnapshotConflict conflict;

        public DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }

        public boolean isConflict() {
            return conflict != null;
        }

        public T getData() {
            return data;
        }

        public SnapshotConflict getConflict() {
            return conflict;
        }
    }

    /** Stand-in: two versions of one saved game; the conflict id is the game's unique name. */
    public static class SnapshotConflict {
        private final String conflictId;
        private final Snapshot snapshot;
        private final Snapshot conflictingSnapshot;

        public SnapshotConflict(String conflictId, Snapshot snapshot, Snapshot conflictingSnapshot) {
            this.conflictId = conflictId;
            this.snapshot = snapshot;
            this.conflictingSnapshot = conflictingSnapshot;
        }

        public String getConflictId() {
            return conflictId;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        public Snapshot getConflictingSnapshot() {
            return conflictingSnapshot;
        }
    }
}

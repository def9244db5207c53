package com.google.android.gms.games.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for a buffer of saved-game metadata; reading after release is refused. */
public class SnapshotMetadataBuffer implements Iterable<SnapshotMetadata> {
    private List<SnapshotMetadata> items;

    public SnapshotMetadataBuffer(List<SnapshotMetadata> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * After release this throws NullPointerException, while the library's data buffers count 0.
     */
    public int getCount() {
        return items.size();
    }

    public SnapshotMetadata get(int index) {
        return items.get(index);
    }

    @Override
    public Iterator<SnapshotMetadata> iterator() {
        return items.iterator();
    }

    public void release() {
        items = null;
    }
}

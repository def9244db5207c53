package store;

import app.tasks.MetadataMap;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import persist.ReferenceUpdater;

/**
 * A key map waiting to be written for the updater's session: the mark says it changed;
 * pendingWrite is the write task queued, if any. kind is true for the internal keys.
 */
public final class ConcurrentMapHolder {
    public final AtomicMarkableReference<MetadataMap> metadata = new AtomicMarkableReference<>(new MetadataMap(), false);
    public final AtomicReference<Runnable> pendingWrite = new AtomicReference<>();
    public final ReferenceUpdater updater;
    public final boolean kind;

    public ConcurrentMapHolder(ReferenceUpdater updater, boolean kind) {
        this.updater = updater;
        this.kind = kind;
    }
}

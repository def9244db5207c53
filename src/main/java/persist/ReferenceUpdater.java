package persist;

import app.tasks.Storage;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * A value of one session waiting to be written: the mark says it changed since the last write.
 */
public final class ReferenceUpdater {
    public final Storage storage;
    public final String key;
    public final AtomicMarkableReference<String> pendingValue = new AtomicMarkableReference<>(null, false);

    public ReferenceUpdater(Storage storage, String key) {
        this.storage = storage;
        this.key = key;
    }
}

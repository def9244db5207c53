package app.battery;

import androidx.work.t_2;

/** Log tag of the storage-not-low tracker. */
public final class StorageTags {
    public static final String TAG = t_2.f("StorageNotLowTracker");

    private StorageTags() {
    }
}

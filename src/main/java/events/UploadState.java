package events;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the analytics client's uploading has started. */
public final class UploadState {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private UploadState() {
    }
}

/*
 * A class holding a byte array here, while in Play Games Services SnapshotContents is an
 * interface.
 */
package com.google.android.gms.games.snapshot;

import java.io.IOException;

/** Stand-in for the contents of an open saved game. */
public class SnapshotContents {
    private byte[] data;
    private boolean closed;

    public SnapshotContents(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] readFully() throws IOException {
        if (closed) {
            throw new IOException("snapshot contents closed");
        }
        return data.clone();
    }

    public boolean writeBytes(byte[] content) {
        if (closed) {
            return false;
        }
        data = content.clone();
        return true;
    }

    public boolean isClosed() {
        return closed;
    }

    void close() {
        closed = true;
    }
}

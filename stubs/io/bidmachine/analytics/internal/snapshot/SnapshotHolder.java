// Stand-in for BidMachine analytics' snapshot holder (the SDK is not served): keeps the latest one.
package io.bidmachine.analytics.internal.snapshot;

public class SnapshotHolder {
    private volatile Snapshot latest;

    public void update(Snapshot snapshot) {
        latest = snapshot;
    }

    public Snapshot getLatest() {
        return latest;
    }
}

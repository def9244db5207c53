// Stand-in for BidMachine analytics' snapshot (the SDK is not served): a text the SDK captured.
package io.bidmachine.analytics.internal.snapshot;

public final class Snapshot {
    private final String text;

    public Snapshot(String text) {
        this.text = text;
    }

    public boolean isEmpty() {
        return text.isEmpty();
    }

    @Override
    public String toString() {
        return text;
    }
}

// Stand-in for BidMachine's TrackEventType (the SDK can't be had): the tracked event kinds with
// their action values.
package io.bidmachine;

public enum TrackEventType {
    Error(1);

    private final int actionValue;

    TrackEventType(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValue() {
        return actionValue;
    }
}

// Stand-in for the BidMachine SDK's init callback task (the SDK is not served): kind 0 tells the
// callback of success, any other kind of failure.
package io.bidmachine;

public final class InitCallbackTask implements Runnable {
    private final InitCallback callback;
    private final int kind;

    public InitCallbackTask(InitCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.outcomes.add(kind == 0 ? "success" : "fail");
    }
}

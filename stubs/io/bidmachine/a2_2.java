// Stand-in for the BidMachine SDK's init-request load step (the SDK is not served): counts the
// load on the request it is given.
package io.bidmachine;

public final class a2_2 implements Runnable {
    public final b2_2 b;

    public a2_2(b2_2 request) {
        this.b = request;
    }

    @Override
    public void run() {
        b.loads.incrementAndGet();
    }
}

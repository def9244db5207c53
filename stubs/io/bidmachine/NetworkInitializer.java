// Stand-in for the BidMachine SDK's network initializer (the SDK is not served): its executor.
package io.bidmachine;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkInitializer {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private NetworkInitializer() {
    }
}

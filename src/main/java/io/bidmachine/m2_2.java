package io.bidmachine;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tracking.EventTracker;

import util.ErrorLogger;

/**
 * One network's pending initialization: the network name, its event tracker, and the set of all
 * pending ones, with the executor that runs the initializations.
 */
public final class m2_2 {
    public static final Set<m2_2> j = ConcurrentHashMap.newKeySet();
    public static final ExecutorService h = Executors.newSingleThreadExecutor();

    public final String f;
    public final EventTracker g;
    public String error;

    public m2_2(String networkName, EventTracker tracker) {
        this.f = networkName;
        this.g = tracker;
        j.add(this);
    }

    /** A failed initialization: keeps and logs the error, drops the pending init event. */
    public void a(String error) {
        this.error = error;
        ErrorLogger.logWithTag(f, () -> "Initialization failed: " + error);
        g.clearEvent(TrackEventType.HeaderBiddingNetworkInitialize);
        j.remove(this);
    }
}

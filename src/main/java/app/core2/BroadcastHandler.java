package app.core2;

/** Handles a broadcast that a ConnectivityReceiver of kind 0 receives. */
public interface BroadcastHandler {
    void handleBroadcast();
}

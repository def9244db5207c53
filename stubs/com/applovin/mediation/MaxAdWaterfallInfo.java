package com.applovin.mediation;

import java.util.List;

/**
 * Stand-in for the AppLovin MAX waterfall of a load: its name, test name, latency and the network
 * responses.
 */
public interface MaxAdWaterfallInfo {
    String getName();

    String getTestName();

    long getLatencyMillis();

    List<MaxNetworkResponseInfo> getNetworkResponses();
}

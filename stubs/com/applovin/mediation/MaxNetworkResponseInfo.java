package com.applovin.mediation;

import android.os.Bundle;

/**
 * Stand-in for one network's response in an AppLovin MAX waterfall.
 */
public interface MaxNetworkResponseInfo {
    Object getMediatedNetwork();

    Bundle getCredentials();

    long getLatencyMillis();

    MaxError getError();
}

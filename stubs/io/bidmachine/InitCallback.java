// Stand-in for the BidMachine SDK's init callback (the SDK is not served): holds the core and
// records the outcomes it is told.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class InitCallback {
    public final Object core;
    public final List<String> outcomes = new ArrayList<>();

    public InitCallback(Object core) {
        this.core = core;
    }
}

package io.bidmachine;

import android.content.Context;

/** Stand-in for BidMachine's public ContextProvider type (not served). */
public interface ContextProvider {
    Context getApplicationContext();
}

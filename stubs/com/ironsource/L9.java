/* Stand-in for an ironSource SDK internal init step (ironSource is not served; plain stand-in): c(listener) reports success to the listener. */
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

public final class L9 {
    private L9() {
    }

    public static void c(InitListener listener) {
        listener.onInitSuccess();
    }
}

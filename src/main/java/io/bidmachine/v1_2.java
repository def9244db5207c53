package io.bidmachine;

import app.callbacks.AdShowCallback;
import app.show.AdProcessor;

/** The SDK's show callback of one ad: it passes show events on to the ad's processor. */
public class v1_2 implements AdShowCallback {
    public final AdProcessor a_4;

    public v1_2(AdProcessor processor) {
        this.a_4 = processor;
    }
}

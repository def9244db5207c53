package app.show;

import app.errors.AdsError;
import io.bidmachine.v1_2;

/** The show callback as the adapters see it: failures go to the ad's processor. */
public class ShowDispatcher extends v1_2 {
    public final AdProcessor adProcessor;

    public ShowDispatcher(AdProcessor processor) {
        super(processor);
        this.adProcessor = processor;
    }

    public void onShowFailed(AdsError error) {
        adProcessor.processShowFail(error);
    }
}

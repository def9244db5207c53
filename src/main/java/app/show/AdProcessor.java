package app.show;

import app.errors.AdsError;

/** The SDK's view of one ad's life while it is shown. */
public interface AdProcessor {
    void processImpression();

    void processClicked();

    void processFinished();

    void processClosed();

    void processShowFail(AdsError error);
}

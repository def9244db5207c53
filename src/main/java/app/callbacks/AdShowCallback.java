package app.callbacks;

/** The SDK's callback for showing one ad; handed to the ad with its show listener. */
public interface AdShowCallback {
}

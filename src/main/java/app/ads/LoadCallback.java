package app.ads;

/** Told how a network ad's load ended. */
public interface LoadCallback {
    void onLoadSuccess(PrivacyScreen ad);

    void onLoadFailed(PrivacyScreen ad, String message);
}

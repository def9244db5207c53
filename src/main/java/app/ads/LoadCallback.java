package app.ads;

import ads.AdResult;
import error.AppError;

/** Told how a network ad's load ended. */
public interface LoadCallback {
    void onLoadSuccess(PrivacyScreen ad, AdResult result);

    void onLoadFailed(PrivacyScreen ad, AppError error);
}

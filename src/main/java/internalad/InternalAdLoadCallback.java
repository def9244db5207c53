package internalad;

import errors.AdError;

/** The load listener of an internal ad: told of a failed load. */
public interface InternalAdLoadCallback extends InternalAdLoadListener {
    void onLoadFailed(InternalAdLoader loader, AdError error);
}

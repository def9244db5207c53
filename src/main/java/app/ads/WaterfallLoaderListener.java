package app.ads;

import error.AppError;

/** Told how each pass of a waterfall loader ended. */
public interface WaterfallLoaderListener {
    void onLoaded(WaterfallLoader loader);

    void onFailed(WaterfallLoader loader, AppError error);
}

package drm;

import wk.MediaPeriodId;

/** Told of a DRM session error. */
public interface ErrorListener {
    void onError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error);
}

package com.moloco.sdk.internal.unity_bridge;

import com.moloco.sdk.publisher.MolocoAdError;

/**
 * Show events handed back to Unity, by ad unit id; Unity's C# side implements it.
 */
public interface MolocoUnityShowCallback {
    void onAdShowSuccess(String adUnitId);

    void onAdShowFailed(MolocoAdError error);

    void onAdHidden(String adUnitId);

    void onAdClicked(String adUnitId);
}

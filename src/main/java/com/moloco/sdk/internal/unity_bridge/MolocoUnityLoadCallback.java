package com.moloco.sdk.internal.unity_bridge;

/**
 * Load events handed back to Unity, by ad unit id; Unity's C# side implements it.
 */
public interface MolocoUnityLoadCallback {
    void onAdLoadSuccess(String adUnitId);
}

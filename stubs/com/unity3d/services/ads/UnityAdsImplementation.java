package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

/** Stand-in for the Unity Ads SDK implementation class (not served): records into UnityAds.calls. */
public final class UnityAdsImplementation {
    public static void b(IUnityAdsTokenListener listener) {
        synchronized (UnityAds.calls) {
            UnityAds.calls.add(new Object[]{"UnityAdsImplementation.b", listener});
        }
    }
}

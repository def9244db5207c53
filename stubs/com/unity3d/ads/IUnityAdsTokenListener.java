package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK listener type (not served); the project only hands it on. */
public interface IUnityAdsTokenListener {
}

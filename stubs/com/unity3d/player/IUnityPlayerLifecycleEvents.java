package com.unity3d.player;

/** Stand-in for the Unity player's lifecycle callback interface. */
public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}

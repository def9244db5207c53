package com.unity3d.mediation;

/** Stand-in for Unity LevelPlay's ad info (the SDK is not served; plain stand-in). */
public class LevelPlayAdInfo {
}

package com.unity3d.ads.adplayer;

import android.view.View;

import viewcompat.WindowInsetsWrapper;

/** Stand-in for Unity Ads' web view container (not served): its inset hand-off passes the insets on unchanged. */
public class AndroidWebViewContainer {
    public static WindowInsetsWrapper b(AndroidWebViewContainer container, View view, WindowInsetsWrapper insets) {
        return insets;
    }
}

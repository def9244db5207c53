package com.unity3d.services.core.webview;

import android.view.View;

import viewcompat.WindowInsetsWrapper;

/** Stand-in for Unity Ads' web view (not served): its inset hand-off passes the insets on unchanged. */
public class WebView {
    public static WindowInsetsWrapper a(WebView webView, View view, WindowInsetsWrapper insets) {
        return insets;
    }
}

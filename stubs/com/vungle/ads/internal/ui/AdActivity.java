package com.vungle.ads.internal.ui;

import android.app.Activity;
import android.view.View;

import viewcompat.WindowInsetsWrapper;

/** Stand-in for Vungle's ad activity (not served): its inset hand-off passes the insets on unchanged. */
public class AdActivity extends Activity {
    public static WindowInsetsWrapper a(AdActivity activity, View view, WindowInsetsWrapper insets) {
        return insets;
    }
}

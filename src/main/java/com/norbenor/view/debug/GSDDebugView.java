package com.norbenor.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.device.DeviceSettings;

import com.norbenor.util.debug.GSDDebug;

/**
 * The debug info panel: refresh shows the app's package, version and channel and the debug
 * switches as they are now.
 */
public class GSDDebugView extends TextView {
    public GSDDebugView(Context context) {
        this(context, null);
    }

    public GSDDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        setText("package: " + DeviceSettings.packageName
                + "\nversion: " + DeviceSettings.versionName + " (" + DeviceSettings.versionCode + ")"
                + "\nchannel: " + DeviceSettings.channel
                + "\ndebug: " + GSDDebug.IsDebug());
    }
}

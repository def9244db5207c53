package com.norbenor.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The debug log overlay: a scrolling window whose text view GSDDebug.LogToast messages are
 * appended to (through com.applovin.impl.sdk.c0_2 kind 16).
 */
public class GSDDraggableLogView extends FrameLayout {
    public TextView logTextView;
    public ScrollView logWindow;

    public GSDDraggableLogView(Context context) {
        this(context, null);
    }

    public GSDDraggableLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logWindow = new ScrollView(context);
        logTextView = new TextView(context);
        logWindow.addView(logTextView);
        addView(logWindow);
    }
}

package com.applovin.impl.sdk;

import app.device.DeviceSettings;

import com.norbenor.view.debug.GSDDraggableLogView;

/**
 * A small task posted to a view or the UI thread; the kind picks what it does.
 * Kind 13: open a more-games URL in the store app. Kind 15: store a setting. Kind 16: append "tag: message" to the debug log view and scroll to the end.
 */
public final class c0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public c0_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                // Stores setting b = c (the attribution network) in the app's settings.
                DeviceSettings.putString((String) b, (String) c);
                return;
            case 13:
                // The more-games page opens in the store app; without one, startActivity throws
                // ActivityNotFoundException to the caller.
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse((String) b));
                intent.setPackage("com.android.vending");
                ((com.norbenor.activity.GSDActivityHelper) a).getActivity().startActivity(intent);
                return;
            case 16:
                GSDDraggableLogView logView = (GSDDraggableLogView) a;
                logView.logTextView.append(b + ": " + c + "\n");
                logView.logWindow.fullScroll(android.view.View.FOCUS_DOWN);
                return;
            default:
                return;
        }
    }
}

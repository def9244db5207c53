package io.appmetrica.analytics.impl;

import android.view.View;

import app.ads.AdLoaderAdapter;
import controller.MraidController;
import media.playback.NoisyReceiver;

/**
 * A task posted by several owners; kind selects what it does with its target.
 */
public final class jp_2 implements Runnable {
    public final Object target;
    public final int kind;

    public jp_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                // An adapter's MRAID creative is gone: its controller is released and dropped.
                AdLoaderAdapter adapter = (AdLoaderAdapter) target;
                MraidController controller = (MraidController) adapter.adObject;
                if (controller != null) {
                    controller.release();
                }
                adapter.adObject = null;
                return;
            case 13:
                // Audio is becoming noisy: tell the receiver's host.
                ((NoisyReceiver) target).callback.onAudioBecomingNoisy();
                return;
            case 27:
                // A player view's surface was synced: redraw the view.
                ((View) target).invalidate();
                return;
            default:
                return;
        }
    }
}

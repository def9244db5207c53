package io.appmetrica.analytics.impl;

import android.view.View;

/**
 * A deferred view action; kind 27 redraws the view.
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
        if (kind == 27) {
            ((View) target).invalidate();
        }
    }
}

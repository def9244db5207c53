package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import androidx.compose.runtime.State;

/**
 * Reads a Compose state's current value (read inside a snapshot flow, so each change is seen).
 */
public final class StateReader implements kotlin.jvm.functions.Function0<Object> {
    public final Object state;
    public final int kind;

    public StateReader(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((State<?>) state).getValue();
    }
}

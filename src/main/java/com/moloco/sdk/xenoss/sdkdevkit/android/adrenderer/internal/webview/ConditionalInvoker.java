/*
 * Runs a stored action only while a Boolean state reads true and otherwise does nothing; both
 * paths return Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;

import zq.a2_2;
import zq.g1_2;

public final class ConditionalInvoker implements lq.a {
    public final kotlin.jvm.functions.Function0 action;
    public final int switchId;
    public final g1_2 state;

    public ConditionalInvoker(g1_2 visibilityState, kotlin.jvm.functions.Function0 action, int id) {
        this.switchId = id;
        this.state = visibilityState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every case, default included, performs the same check, so switchId does not change the
        // outcome. The state value is read on each call and cast to Boolean, which throws
        // ClassCastException for another type and NullPointerException for null.
        switch (switchId) {
            case 0:
                if (((Boolean) ((a2_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) ((a2_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) ((a2_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) ((a2_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Forwards the helper's messages to GSDActivityBase.myHandleMessage and its callbacks to
 * onResume2. A callback from the lifecycle observer therefore ends in the activity's
 * enterForeground.
 */
package com.norbenor.activity;

import android.os.Message;

import callback.CallBack;
import callback.MessageHandlerCallback;

/**
 * Forwards helper messages and callbacks to a GSDActivityBase.
 */
public final class MessageCallbackAdapter implements MessageHandlerCallback, CallBack {
    public final GSDActivityBase activity;

    public MessageCallbackAdapter(GSDActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.myHandleMessage(msg);
    }

    @Override
    public final void onCallBack(Object data) {
        activity.onResume2();
    }
}

/*
 * Lets an activity be registered both as a message handler and as a generic callback. It keeps the
 * activity reference, but neither entry point acts on its input; handleMessage only writes a debug
 * log.
 */
package app.ui;

import android.os.Message;

import callback.CallBack;
import callback.MessageHandlerCallback;

import com.norbenor.base.GSDAppCompatActivityBase;
import com.norbenor.util.debug.GSDDebug;

public final class ActivityMessageHandler implements MessageHandlerCallback, CallBack {
  public final GSDAppCompatActivityBase activity;

  public ActivityMessageHandler(GSDAppCompatActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onCallBack(Object obj) {
    // Callbacks are ignored
  }

  @Override
  public void handleMessage(Message msg) {
    GSDDebug.LogD("myHandleMessage");
  }
}

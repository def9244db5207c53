/*
 * Abstract adapter base with load, pause and failure flags; subclasses implement onRequest to
 * handle a request code and report through a callback.
 */
package app.ui;

import android.app.Activity;

import listener.ResultCallback;

import com.norbenor.adapter.AdapterBase;

public abstract class BaseActivityAdapter extends AdapterBase {
  public boolean loaded;
  public boolean paused = false;
  public boolean failed = false;

  public abstract void onRequest(Activity activity, int requestCode, ResultCallback callback);
}

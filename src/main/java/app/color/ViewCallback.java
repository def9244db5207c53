/*
 * Callback that receives a View with its context and continuation and returns an Object.
 */
package app.color;

import android.view.View;

import coroutine.ExecutionContext;
import coroutine.Resumable;

public interface ViewCallback {
    Object apply(ExecutionContext context, View view, Resumable continuation);
}

/*
 * Resumption frame for ViewBitmapLoader.apply. On resume it stores the delivered value in result
 * and sets the top bit of label. It then calls the owner's apply again with nulls and this frame,
 * so any carried state lives in its public fields.
 */
package app.color;

import android.graphics.Bitmap;

import coroutine.ExecutionContext;
import coroutine.Resumable;
import coroutine.impl.ResumableFrame;

public final class BitmapDecodeContinuation extends ResumableFrame {
    public Object L$0;
    public ExecutionContext L$1;
    public Bitmap L$2;
    public Object result;
    public int label;
    public final ViewBitmapLoader owner;

    public BitmapDecodeContinuation(ViewBitmapLoader viewBitmapLoader, Resumable completion) {
        super(completion);
        this.owner = viewBitmapLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.apply(null, null, this);
    }
}

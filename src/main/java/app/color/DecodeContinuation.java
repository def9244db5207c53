/*
 * Resumption frame for BitmapDecoder.apply. invokeSuspend keeps the delivered value in result, ORs
 * 0x80000000 (the same bit as Integer.MIN_VALUE) into label, and calls the decoder's apply again
 * with this frame.
 */
package app.color;

import android.graphics.Bitmap;

import coroutine.Resumable;
import coroutine.impl.ResumableFrame;

public final class DecodeContinuation extends ResumableFrame {
    public Object result;
    public Bitmap L$1;
    public Object L$0;
    public int label;
    public final BitmapDecoder decoder;

    public DecodeContinuation(BitmapDecoder decoder, Resumable completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return decoder.apply(null, null, this);
    }
}

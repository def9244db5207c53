/*
 * One-argument suspend block that returns the average colour of a fixed bitmap region. The colour
 * is computed by decoder.sampler.computeAverageColor and boxed as an Integer. invoke creates a
 * copy bound to the given continuation and runs it immediately, and the computation itself never
 * suspends.
 */
package app.color;

import android.graphics.Bitmap;
import android.graphics.Rect;

import core.UnitValue;
import coroutine.Resumable;
import coroutine.impl.SuspendBlock;
import coroutine.intrinsic.SuspendMarker;
import functions.OneArgFunction;

import io.bidmachine.j1_2;

public final class DecodeSampleCoroutine extends SuspendBlock implements OneArgFunction {
    public final BitmapDecoder decoder;
    public final Bitmap bitmap;
    public final Rect bounds;

    public DecodeSampleCoroutine(BitmapDecoder decoder, Bitmap bitmap, Rect rect, Resumable continuation) {
        super(1, continuation);
        this.decoder = decoder;
        this.bitmap = bitmap;
        this.bounds = rect;
    }

    @Override
    public final Resumable create(Resumable continuation) {
        return new DecodeSampleCoroutine(this.decoder, this.bitmap, this.bounds, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DecodeSampleCoroutine) create((Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        // new Integer always allocates a fresh box, so two results with the same colour are not
        // identical objects; compare them with equals.
        return new Integer(this.decoder.sampler.computeAverageColor(this.bitmap, this.bounds));
    }
}

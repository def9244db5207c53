package app.color;

import android.graphics.Bitmap;
import android.graphics.Rect;

import core.UnitValue;
import coroutine.Resumable;
import coroutine.impl.SuspendBlock;
import coroutine.intrinsic.SuspendMarker;
import functions.TwoArgFunction;
import scope.TaskScope;

import io.bidmachine.j1_2;

/**
 * Runs owner.sampler.sample on the fixed bitmap and bounds and boxes the int result. create shares
 * both objects with each copy.
 */
public final class SampleSizeCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ViewBitmapLoader owner;
    public final Bitmap bitmap;
    public final Rect bounds;

    public SampleSizeCoroutine(ViewBitmapLoader viewBitmapLoader, Bitmap bitmap2, Rect rect, Resumable completion) {
        super(2, completion);
        this.owner = viewBitmapLoader;
        this.bitmap = bitmap2;
        this.bounds = rect;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new SampleSizeCoroutine(this.owner, this.bitmap, this.bounds, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SampleSizeCoroutine) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        // new Integer allocates a fresh box on every call, so compare results with equals, not ==.
        return new Integer(this.owner.sampler.computeAverageColor(this.bitmap, this.bounds));
    }
}

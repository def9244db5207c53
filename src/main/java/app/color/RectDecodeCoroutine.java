/*
 * Two-argument suspend block that calls decoder.extract once and returns whatever extract returns.
 * It passes its fixed edge, bounds, padding array and sampling flag, with null as the last
 * argument. invoke creates a copy for the given completion and runs it at once. The scope argument
 * only needs to pass the TaskScope cast and is not kept.
 */
package app.color;

import android.graphics.Rect;

import core.UnitValue;
import coroutine.Resumable;
import coroutine.impl.SuspendBlock;
import coroutine.intrinsic.SuspendMarker;
import functions.TwoArgFunction;
import app.media.ActivityHelperState;
import scope.TaskScope;

import io.bidmachine.j1_2;

public final class RectDecodeCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ActivityHelperState decoder;
    public final Edge edge;
    public final Rect bounds;
    public final int[] padding;
    public final boolean useSampling;

    public RectDecodeCoroutine(ActivityHelperState activityHelperState, Edge edge2, Rect rect, int[] iArr, boolean z, Resumable completion) {
        super(2, completion);
        this.decoder = activityHelperState;
        this.edge = edge2;
        this.bounds = rect;
        this.padding = iArr;
        this.useSampling = z;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new RectDecodeCoroutine(this.decoder, this.edge, this.bounds, this.padding, this.useSampling, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RectDecodeCoroutine) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        // The null final argument is the only difference from RectLayoutContinuation, which passes
        // an IntSpan built from its sizes list here.
        return this.decoder.extract(this.edge, this.bounds, this.padding, this.useSampling, null);
    }
}

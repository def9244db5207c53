/*
 * Two-argument suspend block like RectDecodeCoroutine, plus a sizes list. It calls decoder.extract
 * with the fixed edge, bounds, padding and sampling flag, and an IntSpan made from the first two
 * list entries. It returns extract's result unchanged. invoke copies the block for the given
 * completion and runs it immediately.
 */
package app.color;

import android.graphics.Rect;

import core.UnitValue;
import coroutine.Resumable;
import coroutine.impl.SuspendBlock;
import coroutine.intrinsic.SuspendMarker;
import functions.TwoArgFunction;
import app.media.ActivityHelperState;
import ranges.IntSpan;
import scope.TaskScope;

import io.bidmachine.j1_2;

import java.util.List;

public final class RectLayoutContinuation extends SuspendBlock implements TwoArgFunction {
    public final ActivityHelperState decoder;
    public final Edge edge;
    public final Rect bounds;
    public final int[] padding;
    public final boolean useSampling;
    /**
     * Raw list read only at indexes 0 and 1. Each of those entries must be a non-null Number, and
     * a list shorter than two throws IndexOutOfBoundsException when the block runs.
     */
    public final List sizes;

    public RectLayoutContinuation(ActivityHelperState activityHelperState, Edge edge2, Rect rect, int[] iArr, boolean z, List list, Resumable completion) {
        super(2, completion);
        this.decoder = activityHelperState;
        this.edge = edge2;
        this.bounds = rect;
        this.padding = iArr;
        this.useSampling = z;
        this.sizes = list;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new RectLayoutContinuation(this.decoder, this.edge, this.bounds, this.padding, this.useSampling, this.sizes, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RectLayoutContinuation) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        // Example: sizes [40, 120] gives new IntSpan(40, 120, 1); later entries are ignored.
        return this.decoder.extract(this.edge, this.bounds, this.padding, this.useSampling, new IntSpan(((Number) this.sizes.get(0)).intValue(), ((Number) this.sizes.get(1)).intValue(), 1));
    }
}

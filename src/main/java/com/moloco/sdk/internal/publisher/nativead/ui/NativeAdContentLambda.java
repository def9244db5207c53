/*
 * Two-argument function object that renders one of three contents, picked by switching, through
 * the wrapped function resId. Case 0 calls resId as a three-argument function; case 1 wraps resId
 * in a new instance with switching 0 and hands it to j1_2.I; any other value calls resId as a
 * two-argument function. invoke unpacks the composer and the int flags and defers to render.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import io.bidmachine.j1_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import n0.p0_2;

import w0.c0_2;
import w0.k_2;

import wq.f0_2;

/**
 * Composable content lambda; {@code switching} selects which content is rendered.
 */
public final class NativeAdContentLambda implements Function2 {
    public final Function resId;

    /**
     * Takes 0, 1 or any other value; resId must be a Function3 for 0 and 1 and a Function2
     * otherwise, or the cast in render throws ClassCastException.
     */
    public final int switching;

    public NativeAdContentLambda(Function resId, int switching) {
        this.resId = resId;
        this.switching = switching;
    }

    public final void render(k_2 composer, int changed) {
        int switching = this.switching;
        Function resId = this.resId;
        switch (switching) {
            case 0: {
                // Only when the low two bits of changed equal 2 (changed 6 gives 6 & 3 = 2,
                // changed 7 gives 3) and x() returns true does O() run and rendering stop.
                if (((changed & 3) == 2) && ((c0_2) composer).x()) {
                    ((c0_2) composer).O();
                    return;
                }
                ((Function3) resId).invoke(p0_2.a(h1.k_2.b), composer, 6);
                return;
            }
            case 1: {
                if (((changed & 3) == 2) && ((c0_2) composer).x()) {
                    ((c0_2) composer).O();
                    return;
                }
                // The nested instance has switching 0, so when it is rendered it goes through case
                // 0 and resId is still invoked as a Function3.
                j1_2.I(
                        null,
                        null,
                        null,
                        f0_2.o(composer, -964093233, new NativeAdContentLambda((Function3) resId, 0)),
                        composer,
                        3072,
                        7
                );
                return;
            }
            default: {
                if (((changed & 3) == 2) && ((c0_2) composer).x()) {
                    ((c0_2) composer).O();
                    return;
                }
                ((Function2) resId).invoke(composer, 0);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj_0) {
        // All three branches do the same thing; obj_0 must be a Number, whose int value becomes
        // changed.
        switch (this.switching) {
            case 0: {
                render(
                        (k_2) obj,
                        ((Number) obj_0).intValue()
                );
                return Unit.INSTANCE;
            }
            case 1: {
                render(
                        (k_2) obj,
                        ((Number) obj_0).intValue()
                );
                return Unit.INSTANCE;
            }
            default: {
                render(
                        (k_2) obj,
                        ((Number) obj_0).intValue()
                );
                return Unit.INSTANCE;
            }
        }
    }
}

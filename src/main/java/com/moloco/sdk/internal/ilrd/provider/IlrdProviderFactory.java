/*
 * Function0 over an IlrdProvider whose index picks the product: 0 wraps primary in an i1_2, and
 * every other index wraps secondary in an h1_2.
 */
package com.moloco.sdk.internal.ilrd.provider;

import zq.a2_2;
import zq.h1_2;
import zq.i1_2;
import zq.n1_2;

public final class IlrdProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final IlrdProvider provider;

    public IlrdProviderFactory(IlrdProvider ilrdProvider, int i) {
        this.index = i;
        this.provider = ilrdProvider;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object; indexes 1, -1 or 7 all take the default branch.
        switch (this.index) {
            case 0:
                a2_2 foregroundHandlerHolder = this.provider.primary;
                return new i1_2(foregroundHandlerHolder);
            default:
                n1_2 optionalBase = this.provider.secondary;
                return new h1_2(optionalBase);
        }
    }
}

/*
 * Function0 over an IlrdSecondaryProvider that mirrors IlrdProviderFactory: index 0 wraps primary
 * in an i1_2, and every other index wraps secondary in an h1_2.
 */
package com.moloco.sdk.internal.ilrd.provider;

import zq.a2_2;
import zq.h1_2;
import zq.i1_2;
import zq.n1_2;

public final class IlrdSecondaryProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final IlrdSecondaryProvider provider;

    public IlrdSecondaryProviderFactory(IlrdSecondaryProvider ilrdSecondaryProvider, int i) {
        this.index = i;
        this.provider = ilrdSecondaryProvider;
    }

    @Override
    public final Object invoke() {
        // Fields are read at call time, and each call returns a new wrapper; an index of 2 falls
        // to the default branch.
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

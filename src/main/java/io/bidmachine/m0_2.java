/*
 * Builds a log message from a Boolean only when asked, using BidMachine.d for mode 0 and
 * BidMachine.g for any other mode.
 */
package io.bidmachine;

import logging.LogSupplier;

public final class m0_2 implements LogSupplier {

    public final int b;
    public final Boolean c;

    public m0_2(Boolean value, int mode) {
        this.b = mode;
        this.c = value;
    }

    @Override
    public Object get() {
        switch (b) {
            case 0:
                return BidMachine.d(c);
            default:
                return BidMachine.g(c);
        }
    }
}

/*
 * Builds bid token log text only when the logger asks for it. Mode 0 gives the token id line and
 * any other mode gives the expired line.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import logging.LogSupplier;

public final class h1_2 implements LogSupplier {

    public final int b;
    public final BidToken c;

    public h1_2(@NonNull BidToken token, int mode) {
        this.b = mode;
        this.c = token;
    }

    @Override
    public Object get() {
        switch (b) {
            case 0:
                return String.format(
                        "BidTokenId - %s",
                        c.getId()
                );
            // Every mode other than 0 lands here, so mode 1 and mode 5 both give the expired
            // message.
            default:
                return String.format(
                        "BidToken expired - %s",
                        c.getId()
                );
        }
    }
}

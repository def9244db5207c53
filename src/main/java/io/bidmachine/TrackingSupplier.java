/*
 * Supplies a value derived from one TrackingData, with the tag choosing between AdRequest.c, two
 * AdResponseAdProcessCallback helpers, or a formatted message.
 */
package io.bidmachine;

import ro.TrackingData;
import to.ValueSupplier;

public final class TrackingSupplier implements ValueSupplier {
    public final int type;
    public final TrackingData source;

    public TrackingSupplier(int type, TrackingData source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return AdRequest.c(this.source);
            case 1:
                return AdResponseAdProcessCallback.d(this.source);
            case 2:
                return AdResponseAdProcessCallback.f(this.source);
            default:
                // Any tag other than 0 to 2 lands here; %s uses the source's toString, or the text
                // "null" when source is null.
                return String.format("Dispatching tracking fail to server - %s", this.source);
        }
    }
}

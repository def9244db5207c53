/*
 * Wraps an AdProcessCallback in CallbackWrapper so it can be used as an AdProcessListener; it adds
 * no behaviour of its own.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import xj.CallbackWrapper;
import yn.AdProcessListener;

public final class AdProcessCallbackWrapper extends CallbackWrapper<AdProcessCallback>
        implements AdProcessListener {

    public AdProcessCallbackWrapper(@NonNull AdProcessCallback callback) {
        super(callback);
    }
}

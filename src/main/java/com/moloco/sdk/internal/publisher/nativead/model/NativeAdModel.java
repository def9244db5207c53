package com.moloco.sdk.internal.publisher.nativead.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed native ad: its assets in response order.
 */
public final class NativeAdModel {
    public final List<NativeAsset> assets = new ArrayList<>();
}

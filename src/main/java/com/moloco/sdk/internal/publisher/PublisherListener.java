package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.PlayerHolder;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.publisher.MolocoAd;

/**
 * The ad listener told when a native ad is ready and when it has rendered.
 */
public interface PublisherListener extends AdListener {
    void onAdReady(MolocoAd ad, long loadTimeMillis, Bid bid);

    void onAdRender(PlayerHolder holder, Bid bid);
}

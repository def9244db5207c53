package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;

/** The rewarded-ad listener told when the video completes. */
public interface h_2 {
    void onRewardedVideoCompleted(MolocoAd ad);
}

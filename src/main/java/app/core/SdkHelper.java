package app.core;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Reward listener of a shown rewarded ad; the reward itself is reported when the ad finishes. */
public final class SdkHelper implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        Log.d("SdkHelper", "onUserEarnedReward");
    }
}

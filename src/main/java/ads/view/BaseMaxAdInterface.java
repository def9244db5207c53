/*
 * Resolves and caches the AppLovin MAX ad unit id for ad wrappers, and reports their paid revenue.
 * The id comes from OtherValue only when the MAX manager is in Amazon mode and the device runs
 * Fire OS. In every other case it comes from Value. onPaySuccess records the revenue on this ad
 * before it sends CALL_Revenue with the MaxAd to the manager's listeners.
 */
package ads.view;

import adevent.AdCallType;

import android.app.Activity;
import android.view.View;

import app.device.StringUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.norbenor.ad.base.GSDAdInterface;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;

public abstract class BaseMaxAdInterface extends GSDAdInterface {

    public BaseMaxAdInterface(Activity context, GSDAdParamUnit param, int type) {
        super(context, param, type);
    }

    @Override
    public final String getAdUnitId() {
        // A cached non-empty id is returned as is. If the chosen value is empty, the lookup runs
        // again on the next call.
        if (StringUtils.isEmpty(mAdUnitId)) {
            final GSDApplovinMaxMgr maxMgr = GSDApplovinMaxMgr.getInstance();
            if (maxMgr.isAmazon() && AppLovinSdkUtils.isFireOS(mActivity)) {
                mAdUnitId = mParamAd.OtherValue;
            } else if (StringUtils.isEmpty(mAdUnitId)) {
                mAdUnitId = mParamAd.Value;
            }
        }
        return mAdUnitId;
    }

    /**
     * Revenue paid for an ad shown in adView: recorded as the ad's revenue and reported to the
     * listeners as CALL_Revenue.
     */
    public final void onPaySuccess(View adView, MaxAd ad) {
        onAdSdkRevenue(ad.getNetworkName(), ad.getRevenue());
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, mType, getPlaceId(), "", false, ad);
    }
}

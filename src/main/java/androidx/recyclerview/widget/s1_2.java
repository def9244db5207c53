package androidx.recyclerview.widget;

import ads.view.BaseMaxAdInterface;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Revenue listener bound to its target, by kind: 4 reports the revenue of a MAX ad object that
 * shows no view of its own (the rewarded ad).
 */
public final class s1_2 implements MaxAdRevenueListener {
    public final Object target;
    public final int kind;

    public s1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        if (kind == 4) {
            ((BaseMaxAdInterface) target).onPaySuccess(null, ad);
        }
    }

    /** The value it carries (its target), when it stands for a result that is ready at once. */
    public Object m() {
        return target;
    }
}

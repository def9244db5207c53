package callback;

import app.singular.SingularReporter;

import com.norbenor.model.GSDDeepLinkData;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;

/**
 * A load callback bound to its target and a code: 18 banner, 19 interstitial, 20 rewarded load of
 * the target ad object; 21 the Singular deep-link handler of the target SingularReporter.
 */
public final class AdController implements AdLoadCallback, SingularLinkHandler {
    public final Object target;
    public final int code;

    public AdController(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    /** Code 21: the resolved link goes to the reporter's deep-link callback. */
    @Override
    public void onResolved(SingularLinkParams params) {
        SingularReporter reporter = (SingularReporter) target;
        if (code == 21 && reporter.primaryConfig != null) {
            GSDDeepLinkData data = new GSDDeepLinkData();
            data.mDeeplink = params.getDeeplink();
            data.mPassthrough = params.getPassthrough();
            data.mIsDeferred = params.isDeferred();
            reporter.primaryConfig.onCallBack(data);
        }
    }
}

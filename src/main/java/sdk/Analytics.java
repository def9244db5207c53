package sdk;

import app.core.SdkHelper;

/**
 * Entry of the CyreLio analytics client: its one SdkHelper.
 */
public final class Analytics {
    public static final SdkHelper sdkHelper = new SdkHelper();

    private Analytics() {
    }
}

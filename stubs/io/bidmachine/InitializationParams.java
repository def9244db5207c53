// Stand-in for the BidMachine SDK's initialization params type (the SDK is not served).
package io.bidmachine;

import models.DataRestrictions;
import models.TargetingInfo;

public interface InitializationParams {
    DataRestrictions getDataRestrictions();

    TargetingInfo getTargetingInfo();

    boolean isTestMode();
}

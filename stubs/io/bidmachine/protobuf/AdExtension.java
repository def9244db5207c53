// Stand-in for BidMachine's public protobuf AdExtension message (not served): custom params.
package io.bidmachine.protobuf;

import java.util.Map;

public final class AdExtension {
    private final Map<String, String> customParams;

    public AdExtension(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    public Map<String, String> getCustomParamsMap() {
        return customParams;
    }
}

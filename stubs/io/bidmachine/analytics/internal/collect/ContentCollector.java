// Stand-in for BidMachine analytics' content collector type (the SDK is not served).
package io.bidmachine.analytics.internal.collect;

import com.explorestack.protobuf.BytesValue;

import io.bidmachine.analytics.internal.model.ContentRule;

public final class ContentCollector {
    private ContentCollector() {
    }

    /** Reads the content one rule target names. */
    public interface Source {
        BytesValue readBytes(ContentRule.Target target) throws Exception;
    }
}

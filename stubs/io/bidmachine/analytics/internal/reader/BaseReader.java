// Stand-in for BidMachine analytics' reader base (the SDK is not served).
package io.bidmachine.analytics.internal.reader;

import coroutines.CoroutineCallback;

import io.bidmachine.analytics.ReaderConfig;

public abstract class BaseReader {
    public abstract Object readRevision(ReaderConfig.Rule rule, CoroutineCallback continuation);
}

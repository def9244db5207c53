// Stand-in for BidMachine analytics' content rule model (the SDK is not served).
package io.bidmachine.analytics.internal.model;

public final class ContentRule {
    private ContentRule() {
    }

    public abstract static class Target {
        public static final class Path extends Target {
            private final String value;

            public Path(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }
}

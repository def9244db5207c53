// Stand-in for BidMachine's public protobuf Session message (not served): keeps the context set.
package io.bidmachine.protobuf.sdk;

public final class Session {
    private Session() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Context.Builder context;

        public Builder setContext(Context.Builder value) {
            context = value;
            return this;
        }
    }

    public static final class Context {
        private Context() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
        }
    }
}

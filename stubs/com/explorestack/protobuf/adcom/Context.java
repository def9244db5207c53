// Stand-in for BidMachine's adcom protobuf Context message (not served): the app release and
// device connection parts, each keeping the fields it is given.
package com.explorestack.protobuf.adcom;

public final class Context {
    private Context() {
    }

    public static final class App {
        private App() {
        }

        public static final class Release {
            private final String type;
            private final String signatureSHA1;
            private final String signatureSHA256;

            Release(Builder b) {
                type = b.type;
                signatureSHA1 = b.signatureSHA1;
                signatureSHA256 = b.signatureSHA256;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public String getType() { return type; }
            public String getSignatureSHA1() { return signatureSHA1; }
            public String getSignatureSHA256() { return signatureSHA256; }

            public static final class Builder {
                String type = "";
                String signatureSHA1 = "";
                String signatureSHA256 = "";

                public Builder setType(String value) { type = value; return this; }
                public Builder setSignatureSHA1(String value) { signatureSHA1 = value; return this; }
                public Builder setSignatureSHA256(String value) { signatureSHA256 = value; return this; }

                public Release build() {
                    return new Release(this);
                }
            }
        }
    }

    public static final class Device {
        private Device() {
        }

        public static final class Connection {
            private final ConnectionType type;
            private final ConnectionStatus vpn;
            private final ConnectionStatus proxy;

            Connection(Builder b) {
                type = b.type;
                vpn = b.vpn;
                proxy = b.proxy;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public ConnectionType getType() { return type; }
            public ConnectionStatus getVpn() { return vpn; }
            public ConnectionStatus getProxy() { return proxy; }

            public static final class Builder {
                ConnectionType type;
                ConnectionStatus vpn;
                ConnectionStatus proxy;

                public Builder setType(ConnectionType value) { type = value; return this; }
                public Builder setVpn(ConnectionStatus value) { vpn = value; return this; }
                public Builder setProxy(ConnectionStatus value) { proxy = value; return this; }

                public Connection build() {
                    return new Connection(this);
                }
            }
        }
    }
}

// Stand-in for BidMachine's adcom protobuf Context message (not served): the app release and
// device (with its connection and audio context) and geo parts, each keeping the fields it is given.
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

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Keeps each field it is given, by field name. */
        public static final class Builder {
            /**
             * Unlike a protobuf builder, this one has no build(), so this map is all it yields;
             * null values are stored, where protobuf setters throw.
             */
            public final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            private Builder put(String name, Object value) {
                fields.put(name, value);
                return this;
            }

            public Builder setType(DeviceType value) { return put("type", value); }
            public Builder setOs(OS value) { return put("os", value); }
            public Builder setOsv(String value) { return put("osv", value); }
            public Builder setPxratio(float value) { return put("pxratio", value); }
            public Builder setPpi(int value) { return put("ppi", value); }
            public Builder setW(int value) { return put("w", value); }
            public Builder setH(int value) { return put("h", value); }
            public Builder setIfa(String value) { return put("ifa", value); }
            public Builder setLmt(boolean value) { return put("lmt", value); }
            public Builder setContype(ConnectionType value) { return put("contype", value); }
            public Builder setMake(String value) { return put("make", value); }
            public Builder setUa(String value) { return put("ua", value); }
            public Builder setModel(String value) { return put("model", value); }
            public Builder setHwv(String value) { return put("hwv", value); }
            public Builder setLang(String value) { return put("lang", value); }
            public Builder setMccmnc(String value) { return put("mccmnc", value); }
            public Builder setCarrier(String value) { return put("carrier", value); }
            public Builder setConnection(Connection value) { return put("connection", value); }
            public Builder setGeo(Geo value) { return put("geo", value); }
        }

        public static final class AudioContext {
            private final float volumelevel;

            AudioContext(float volumelevel) {
                this.volumelevel = volumelevel;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public float getVolumelevel() { return volumelevel; }

            public static final class Builder {
                float volumelevel;

                public Builder setVolumelevel(float value) { volumelevel = value; return this; }

                public AudioContext build() {
                    return new AudioContext(volumelevel);
                }
            }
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
                /**
                 * Unset, these stay null here, whereas a protobuf enum getter gives the value
                 * numbered zero.
                 */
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

    public static final class Geo {
        public final java.util.Map<String, Object> fields;

        Geo(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Keeps each field it is given, by field name. */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public Builder setLat(float value) { fields.put("lat", value); return this; }
            public Builder setLon(float value) { fields.put("lon", value); return this; }
            public Builder setAccur(int value) { fields.put("accur", value); return this; }
            public Builder setLastfix(int value) { fields.put("lastfix", value); return this; }
            public Builder setUtcoffset(int value) { fields.put("utcoffset", value); return this; }

            public Geo build() {
                return new Geo(new java.util.HashMap<>(fields));
            }
        }
    }
}

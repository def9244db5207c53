/*
 * Each build() wraps its builder without copying it, so setting or adding on that builder after
 * build() shows through in the built message, unlike protobuf, whose built messages are immutable.
 */
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.explorestack.protobuf.UInt64Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for BidMachine's Waterfall protobuf messages (not served): the configuration fields and
 * ad-unit fields the adapters read, with builders; unset message fields report has*() false.
 */
public final class Waterfall {
    public static final class Configuration {
        private final Builder b;

        private Configuration(Builder b) {
            this.b = b;
        }

        public String getId() { return b.id; }
        public List<AdUnit> getAdUnitsList() { return Collections.unmodifiableList(b.adUnits); }
        public boolean hasRefreshUrl() { return b.refreshUrl != null; }
        /**
         * An unset field gives null here, where a generated protobuf getter gives the type's
         * default instance.
         */
        public StringValue getRefreshUrl() { return b.refreshUrl; }
        public boolean hasCacheSize() { return b.cacheSize != null; }
        public UInt32Value getCacheSize() { return b.cacheSize; }
        public boolean hasRetryBase() { return b.retryBase != null; }
        public UInt32Value getRetryBase() { return b.retryBase; }
        public boolean hasMaxRetryDegree() { return b.maxRetryDegree != null; }
        public UInt32Value getMaxRetryDegree() { return b.maxRetryDegree; }
        public boolean hasRefreshTimeout() { return b.refreshTimeout != null; }
        public UInt64Value getRefreshTimeout() { return b.refreshTimeout; }
        public boolean hasServerParams() { return b.serverParams != null; }
        public StringValue getServerParams() { return b.serverParams; }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            String id = "";
            final List<AdUnit> adUnits = new ArrayList<>();
            StringValue refreshUrl;
            UInt32Value cacheSize;
            UInt32Value retryBase;
            UInt32Value maxRetryDegree;
            UInt64Value refreshTimeout;
            StringValue serverParams;

            public Builder setId(String id) { this.id = id; return this; }
            public Builder addAdUnits(AdUnit unit) { adUnits.add(unit); return this; }
            /**
             * Setters store null as given, and it reads back as unset through the has methods;
             * generated protobuf setters throw NullPointerException on null.
             */
            public Builder setRefreshUrl(StringValue v) { refreshUrl = v; return this; }
            public Builder setCacheSize(UInt32Value v) { cacheSize = v; return this; }
            public Builder setRetryBase(UInt32Value v) { retryBase = v; return this; }
            public Builder setMaxRetryDegree(UInt32Value v) { maxRetryDegree = v; return this; }
            public Builder setRefreshTimeout(UInt64Value v) { refreshTimeout = v; return this; }
            public Builder setServerParams(StringValue v) { serverParams = v; return this; }
            public Configuration build() { return new Configuration(this); }
        }

        public static final class AdUnit {
            private final Builder b;

            private AdUnit(Builder b) {
                this.b = b;
            }

            public String getAdUnitId() { return b.adUnitId; }
            public String getRequestAgent() { return b.requestAgent; }
            public Map<String, String> getCustomTargetingMap() { return Collections.unmodifiableMap(b.customTargeting); }
            public double getPrice() { return b.price; }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                String adUnitId = "";
                String requestAgent = "";
                final Map<String, String> customTargeting = new LinkedHashMap<>();
                double price;

                public Builder setAdUnitId(String v) { adUnitId = v; return this; }
                public Builder setRequestAgent(String v) { requestAgent = v; return this; }
                public Builder putCustomTargeting(String key, String value) { customTargeting.put(key, value); return this; }
                public Builder setPrice(double v) { price = v; return this; }
                public AdUnit build() { return new AdUnit(this); }
            }
        }
    }

    public static final class Result {
        /** A unit's outcome in a waterfall pass. */
        public static final class AdUnit {
            public enum Status { STATUS_LOADED, STATUS_FAILED, STATUS_SKIPPED }
        }

        /** A paid value: amount, currency and precision, each set or not. */
        public static final class EstimatedPrice {
            private final Builder b;

            private EstimatedPrice(Builder b) {
                this.b = b;
            }

            public boolean hasValue() { return b.value != null; }
            /**
             * When unset this gives null, not DoubleValue's default instance as protobuf does.
             */
            public DoubleValue getValue() { return b.value; }
            public boolean hasCurrency() { return b.currency != null; }
            public StringValue getCurrency() { return b.currency; }
            public boolean hasPrecision() { return b.precision != null; }
            public UInt32Value getPrecision() { return b.precision; }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                DoubleValue value;
                StringValue currency;
                UInt32Value precision;

                public Builder setValue(DoubleValue v) { value = v; return this; }
                public Builder setCurrency(StringValue v) { currency = v; return this; }
                public Builder setPrecision(UInt32Value v) { precision = v; return this; }
                public EstimatedPrice build() { return new EstimatedPrice(this); }
            }
        }
    }
}

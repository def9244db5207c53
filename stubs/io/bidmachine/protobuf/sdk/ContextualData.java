// Stand-in for BidMachine's public protobuf ContextualData message (not served): the impression
// data builder keeps each field it is given.
package io.bidmachine.protobuf.sdk;

import java.util.HashMap;
import java.util.Map;

public final class ContextualData {
    private ContextualData() {
    }

    public static final class ImpressionData {
        private ImpressionData() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Unlike protobuf's generated builder, it has no build() or getters, and it stores a null
         * string where protobuf throws NullPointerException.
         */
        public static final class Builder {
            public final Map<String, Object> fields = new HashMap<>();

            private Builder put(String name, Object value) {
                fields.put(name, value);
                return this;
            }

            public Builder setImimd(int value) { return put("imimd", value); }
            public Builder setImd(int value) { return put("imd", value); }
            public Builder setImwp(float value) { return put("imwp", value); }
            public Builder setWp(float value) { return put("wp", value); }
            public Builder setImagency(String value) { return put("imagency", value); }
            public Builder setAgency(String value) { return put("agency", value); }
            public Builder setImcurl(String value) { return put("imcurl", value); }
            public Builder setClcurl(String value) { return put("clcurl", value); }
        }
    }
}

// Stand-in for BidMachine's adcom Placement messages (not served): display and video placements,
// each with its extension list.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

public final class Placement {
    private Placement() {
    }

    public static final class DisplayPlacement {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder implements Message.Builder {
            private final List<Any> ext = new ArrayList<>();

            public Builder addExtProto(Any value) {
                ext.add(value);
                return this;
            }

            /**
             * Returns the builder's own list, open to change, where a protobuf builder gives an
             * unmodifiable view; neither placement builder has build().
             */
            public List<Any> getExtProtoList() {
                return ext;
            }
        }
    }

    public static final class VideoPlacement {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder implements Message.Builder {
            private final List<Any> ext = new ArrayList<>();

            public Builder addExtProto(Any value) {
                ext.add(value);
                return this;
            }

            public List<Any> getExtProtoList() {
                return ext;
            }
        }
    }
}

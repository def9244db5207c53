package com.applovin.mediation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin MAX segment collection and its builder.
 */
public class MaxSegmentCollection {
    private final List<MaxSegment> segments;

    MaxSegmentCollection(List<MaxSegment> segments) {
        this.segments = segments;
    }

    public List<MaxSegment> getSegments() {
        return segments;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<MaxSegment> segments = new ArrayList<>();

        public Builder addSegment(MaxSegment segment) {
            segments.add(segment);
            return this;
        }

        public MaxSegmentCollection build() {
            return new MaxSegmentCollection(new ArrayList<>(segments));
        }
    }
}

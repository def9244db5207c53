// Stand-in for BidMachine's relocated protobuf Timestamp: hands on to protobuf-javalite's.
package com.explorestack.protobuf;

public final class Timestamp {
    public final com.google.protobuf.Timestamp real;

    public Timestamp(com.google.protobuf.Timestamp real) {
        this.real = real;
    }

    /**
     * Protobuf's Timestamp has no such factory; here -1500 ms floors to -2 s and 500,000,000 ns.
     */
    public static Timestamp ofMillis(long millis) {
        return new Timestamp(com.google.protobuf.Timestamp.newBuilder()
                .setSeconds(Math.floorDiv(millis, 1000L))
                .setNanos((int) Math.floorMod(millis, 1000L) * 1_000_000)
                .build());
    }

    public long toMillis() {
        return real.getSeconds() * 1000L + real.getNanos() / 1_000_000;
    }
}

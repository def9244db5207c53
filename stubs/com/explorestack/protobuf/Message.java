// Stand-in for BidMachine's relocated protobuf Message (not served): a message and its builder.
package com.explorestack.protobuf;

public interface Message {
    interface Builder {
    }
}

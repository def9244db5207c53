// Stand-in for BidMachine's adcom protobuf enum of connection statuses (not served).
package com.explorestack.protobuf.adcom;

public enum ConnectionStatus {
    CONNECTION_STATUS_UNDEFINED, CONNECTION_STATUS_ENABLED, CONNECTION_STATUS_DISABLED
}

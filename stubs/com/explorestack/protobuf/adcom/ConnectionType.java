// Stand-in for BidMachine's adcom protobuf enum of connection types (not served).
package com.explorestack.protobuf.adcom;

public enum ConnectionType {
    CONNECTION_TYPE_INVALID, CONNECTION_TYPE_WIFI, CONNECTION_TYPE_CELLULAR_UNKNOWN, CONNECTION_TYPE_ETHERNET
}

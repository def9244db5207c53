// Stand-in for BidMachine's adcom protobuf enum of operating systems (not served).
package com.explorestack.protobuf.adcom;

public enum OS {
    OS_INVALID, OS_ANDROID
}

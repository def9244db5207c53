// Stand-in for BidMachine's adcom protobuf enum of device types (not served).
package com.explorestack.protobuf.adcom;

public enum DeviceType {
    DEVICE_TYPE_INVALID, DEVICE_TYPE_PHONE_DEVICE, DEVICE_TYPE_TABLET
}

// Stand-in for the BidMachine SDK's device info source (the SDK is not served).
package io.bidmachine;

public class DeviceInfoSource {
}

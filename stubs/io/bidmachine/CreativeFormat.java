// Stand-in for the BidMachine SDK's creative formats (the SDK is not served).
package io.bidmachine;

public enum CreativeFormat {
    Banner, Video, Native
}

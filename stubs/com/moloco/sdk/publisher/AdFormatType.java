/* Stand-in for Moloco's public AdFormatType (ad SDK, outside code). */
package com.moloco.sdk.publisher;

public enum AdFormatType {
    BANNER, INTERSTITIAL, REWARDED, NATIVE
}

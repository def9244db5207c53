// Stand-in for the BidMachine SDK's install info (the SDK is not served): the referrer data.
package io.bidmachine;

public final class InstallInfo {
    public String installReferrer;
    public String installVersion;
    public Long referrerClickTimestamp;
    public Long installBeginTimestamp;
    public Long referrerClickServerTimestamp;
    public Long installBeginServerTimestamp;
    public Boolean googlePlayInstant;
}

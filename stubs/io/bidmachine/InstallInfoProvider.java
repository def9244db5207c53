// Stand-in for the BidMachine SDK's install info provider (the SDK is not served): starts the Play
// install referrer connection and turns its answer into InstallInfo.
package io.bidmachine;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import app.ads.data.SharedStateHolder;

public class InstallInfoProvider {
    public volatile InstallInfo installInfo;

    /** Connects to the referrer service; the answer goes to g2_2 with the context, client and provider. */
    public static void a(InstallInfoProvider provider, Context context) {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new g2_2(new SharedStateHolder(context, client, provider)));
    }

    /** Zero times, an empty referrer and a false instant flag count as no data. */
    public InstallInfo toInstallInfo(ReferrerDetails details) {
        InstallInfo info = new InstallInfo();
        info.installReferrer = emptyToNull(details.getInstallReferrer());
        info.installVersion = emptyToNull(details.getInstallVersion());
        info.referrerClickTimestamp = details.getReferrerClickTimestampSeconds();
        info.installBeginTimestamp = details.getInstallBeginTimestampSeconds();
        info.referrerClickServerTimestamp = details.getReferrerClickTimestampServerSeconds();
        info.installBeginServerTimestamp = details.getInstallBeginTimestampServerSeconds();
        info.googlePlayInstant = details.getGooglePlayInstantParam() ? Boolean.TRUE : null;
        return info;
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}

package app.analytics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Runs on the task executor for the install referrer connection. Kind 1: the service went away
 * before a result; the install is reported with that as its failure reason.
 */
public final class ReferrerClientTask implements Runnable {
    public final int kind;
    public final InstallReferrerHandler handler;
    public final InstallReferrerClient client;

    public ReferrerClientTask(int kind, InstallReferrerHandler handler, InstallReferrerClient client) {
        this.kind = kind;
        this.handler = handler;
        this.client = client;
    }

    @Override
    public void run() {
        if (kind == 1) {
            handler.reportInstallReferrer(new ReferrerDetails(null), "service disconnected");
        }
    }
}

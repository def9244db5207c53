/*
 * Listener given to InstallReferrerClient.startConnection, which moves both connection callbacks
 * off the calling thread onto the shared executor. Each task gets the handler and client so the
 * referrer can be reported and the client used there.
 */
package app.analytics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.task2.TaskExecutors;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final InstallReferrerHandler handler;

    public ReferrerStateListener(InstallReferrerHandler installReferrerHandler, InstallReferrerClient installReferrerClient) {
        this.handler = installReferrerHandler;
        this.client = installReferrerClient;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A disconnect is handled by a ReferrerClientTask of kind 1.
        TaskExecutors.getInstance().execute(new ReferrerClientTask(1, this.handler, this.client));
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // The response code is passed unchanged so the task can tell success from failure.
        TaskExecutors.getInstance().execute(new CallbackRunnable(responseCode, this.handler, this.client));
    }
}

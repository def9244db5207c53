/*
 * Receives the install referrer setup result and passes it, with this listener and its shared
 * state holder a, to an InstallReferrerTask on a new thread.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import com.android.installreferrer.api.InstallReferrerStateListener;

import app.ads.data.SharedStateHolder;

public final class g2_2 implements InstallReferrerStateListener {

    public final SharedStateHolder a;

    public g2_2(@NonNull SharedStateHolder listener) {
        this.a = listener;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Each setup callback starts its own thread, so the referrer work runs off the thread that
        // delivered the callback.
        new Thread(
                new InstallReferrerTask(
                        this, responseCode
                )
        ).start();
    }

    /**
     * A disconnect is ignored.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}

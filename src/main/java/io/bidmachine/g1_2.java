/*
 * Connects the expiration handler's task scheduling to BidTokenTaskManager, so expiration tasks
 * run after a delay or are cancelled.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import app.task4.ExpirationTask;

import java.util.concurrent.TimeUnit;

public final class g1_2 implements ExpirationHandler.TaskScheduler {

    @Override
    public void scheduleTask(@NonNull ExpirationTask task, long delay) {
        // The delay is passed on as milliseconds, so 300000 means five minutes.
        BidTokenTaskManager.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public void cancelTask(@NonNull ExpirationTask task) {
        BidTokenTaskManager.cancel(task);
    }
}

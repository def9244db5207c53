/*
 * Runs expiration tasks on DialogContextFinder.mainHandler. Scheduling clears the task's cancelled
 * flag and posts it after the delay, and cancelling sets the flag and removes any pending post.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import hj.DialogContextFinder;
import app.task4.ExpirationTask;

public final class HandlerTaskScheduler implements ExpirationHandler.TaskScheduler {

    @Override
    public void scheduleTask(@NonNull ExpirationTask task, long delay) {
        task.cancelled.set(false);
        DialogContextFinder.mainHandler.postDelayed(task, delay);
    }

    @Override
    public void cancelTask(@NonNull ExpirationTask task) {
        task.cancelled.set(true);
        DialogContextFinder.mainHandler.removeCallbacks(task);
    }
}

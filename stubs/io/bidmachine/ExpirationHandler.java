// Stand-in for BidMachine's ExpirationHandler (the SDK can't be had): the listener that is told
// when an ad has expired, and the scheduler type that runs the expiration tasks.
package io.bidmachine;

import app.task4.ExpirationTask;

public class ExpirationHandler {
    public interface Listener {
        void onExpired();
    }

    public interface TaskScheduler {
        void scheduleTask(ExpirationTask task, long delay);

        void cancelTask(ExpirationTask task);
    }
}

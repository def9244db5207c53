// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher (lifecycle-service): only the runnable
// that hands one lifecycle event to a registry, once.
package androidx.lifecycle;

public class ServiceLifecycleDispatcher {
    public static class DispatchRunnable implements Runnable {
        private final LifecycleRegistry registry;
        private final Lifecycle.Event event;
        private boolean wasExecuted;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!wasExecuted) {
                registry.handleLifecycleEvent(event);
                wasExecuted = true;
            }
        }
    }
}

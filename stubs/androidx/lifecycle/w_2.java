/*
 * Stand-in for androidx lifecycle's (shrunk) lifecycle registry: it hands on to a real registry
 * (the process lifecycle's), and c(event) moves that registry by the event.
 */
package androidx.lifecycle;

public class w_2 extends Lifecycle {
    private final LifecycleRegistry registry;

    public w_2(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void c(m_2 event) {
        registry.handleLifecycleEvent(event.event);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return registry.getCurrentState();
    }
}

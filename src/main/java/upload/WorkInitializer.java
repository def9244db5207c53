package upload;

/** At start, schedules uploads for every context with stored events (store, scheduler). */
public final class WorkInitializer {
    public final Object store;
    public final Object scheduler;

    public WorkInitializer(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}

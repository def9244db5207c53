package upload;

import transport.TransportContext;

/** Schedules an upload of a context's events. */
public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}

/*
 * Mutable state of one timer: pause flag, start, end, accumulated running time.
 */
package app.analytics;

public final class TimerState {
    public boolean paused;
    public long startTime;
    public long endTime;
    public long accumulatedDuration;
}

/*
 * Holds one long time value, fixed at construction.
 */
package app.timing;

public final class TimedEntry {
    public final long time;

    public TimedEntry(long time) {
        this.time = time;
    }
}

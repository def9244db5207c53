package app.core;

/** Records today's heartbeat. */
public interface Flushable {
    void flush();
}

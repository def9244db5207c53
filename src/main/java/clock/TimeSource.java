package clock;

/** Gives the current time in milliseconds. */
public interface TimeSource {
    long getTime();
}

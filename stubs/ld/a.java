package ld;

/** Stand-in for the Crashlytics native component (shrunk name). */
public interface a {
}

package ld;

/** Stand-in for the Crashlytics rollouts subscriber (shrunk name): a gets each activated config. */
public interface c_2 {
    void a(Object rolloutsState);
}

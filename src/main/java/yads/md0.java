package yads;

/** Told when an initialization has completed. */
public interface md0 {
    void onInitializationCompleted();
}

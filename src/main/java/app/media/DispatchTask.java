package app.media;

/** The operation that enqueues a work continuation. */
public class DispatchTask {
}

package functions;

/** A receiver handed to the InMobi hand-off (DispatchRunnable kind 20); nothing here calls it. */
public interface Receiver {
}

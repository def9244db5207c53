package functions;

/** A supplier handed to the InMobi banner (DispatchRunnable kind 7); nothing here calls it. */
public interface Supplier {
}

package callbacks;

/** A callback handed to a Disposable that ends its subscription. */
public interface BaseCallback {
}

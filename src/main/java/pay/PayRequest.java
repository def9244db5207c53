package pay;

/**
 * A payment request handed to the JNI delegate.
 */
public class PayRequest {
}

package billing;

/**
 * A registered adapter that takes the app's payments (the pay adapters).
 */
public interface PaymentHandler {
}

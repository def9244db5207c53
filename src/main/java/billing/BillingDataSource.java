package billing;

/**
 * A payment handler that can list the store's products of a type ("inapp", "subs").
 */
public interface BillingDataSource extends PaymentHandler {
    void queryProducts(String productType);
}

package pay;

/**
 * A store product as the billing side reports it; GSDPayData prefers it to its flat fields.
 */
public class ProductData {
    public String productId;
    public String priceCurrencyCode;
    public long priceAmountMicros;
}

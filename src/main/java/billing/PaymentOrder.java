package billing;

/**
 * One payment that Unity asks for: the pay id and its state (0 = new).
 */
public class PaymentOrder {
    public int id;
    public int state;
}

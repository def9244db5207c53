package pay;

import billing.PaymentOrder;

/**
 * A pay adapter that takes orders and reports results to its listener.
 */
public abstract class PayManagerBase extends PayAdapter {
    public PayListener payMgrListener;

    public abstract void pay(PaymentOrder order);
}

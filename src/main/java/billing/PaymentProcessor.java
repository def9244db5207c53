package billing;

import com.norbenor.util.debug.GSDDebug;

import pay.PayAdapter;
import pay.PayManagerBase;

import services.ServiceLocator;

/**
 * Hands a payment to the registered pay adapter; with none registered the order is dropped.
 */
public final class PaymentProcessor {
    private PaymentProcessor() {
    }

    public static void pay(PaymentOrder order) {
        PayAdapter adapter = ServiceLocator.getAdapterManager().getPayAdapter();
        if (adapter instanceof PayManagerBase) {
            ((PayManagerBase) adapter).pay(order);
        } else {
            GSDDebug.LogE("gsd_google_pay", "no pay adapter for pay id " + order.id);
        }
    }
}

package pay;

import com.norbenor.adapter.AdapterBase;

/**
 * Base of the payment adapters (registered as gsd_google_pay and the other store keys).
 */
public abstract class PayAdapter extends AdapterBase implements billing.PaymentHandler {
}

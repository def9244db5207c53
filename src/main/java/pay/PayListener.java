package pay;

import com.norbenor.pay.GSDPayData;
import com.norbenor.pay.GSDPayList;

/**
 * Receives the pay results that go back to Unity.
 */
public interface PayListener {
    void onPaymentDataList(GSDPayList payList);

    void onPaymentReturnMoreData(GSDPayData gsdPayData, GSDPayList payList);

    void onRecheckReturnData(GSDPayData gsdPayData);
}

package timing;

/**
 * The clock a bid token measures its expiry with: the device's wall clock.
 */
public class SystemTimeProvider implements com.moloco.sdk.internal.services.TimeProvider {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

package yn;

import io.bidmachine.AdProcessCallback;

/**
 * Listens to the steps of an ad's process, through the same calls as AdProcessCallback.
 */
public interface AdProcessListener extends AdProcessCallback {
}

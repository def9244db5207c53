package adcore;

import io.bidmachine.AdProcessCallback;

/** Controls one shown ad: its outcome goes to the ad's process callback. */
public class AdController {
    public final AdProcessCallback callback;

    public AdController(AdProcessCallback callback) {
        this.callback = callback;
    }
}

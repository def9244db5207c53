package callback;

/**
 * A load callback bound to its target and a code: 18 banner, 19 interstitial, 20 rewarded load of
 * the target ad object.
 */
public final class AdController implements AdLoadCallback {
    public final Object target;
    public final int code;

    public AdController(Object target, int code) {
        this.target = target;
        this.code = code;
    }
}

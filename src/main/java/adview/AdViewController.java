package adview;

/** Controls an ad view; callback gets the string values the view sends. */
public class AdViewController {
    /** Receives a value from the controller's view. */
    public interface Callback {
        void onValue(AdViewController controller, String value);
    }

    public final Callback callback;

    public AdViewController(Callback callback) {
        this.callback = callback;
    }
}

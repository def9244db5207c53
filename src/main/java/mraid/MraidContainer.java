package mraid;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/** The view that hosts an MRAID ad's web view, with the ad's current view state. */
public class MraidContainer extends FrameLayout {
    /** Holds the ad's web view. */
    public static class Holder {
        public WebView webView;
    }

    public final Holder holder = new Holder();
    public final AtomicBoolean closeRequested = new AtomicBoolean(false);
    private MraidViewState viewState = MraidViewState.DEFAULT;

    public MraidContainer(Context context) {
        super(context);
    }

    public MraidViewState getMraidViewState() {
        return viewState;
    }

    public void setViewState(MraidViewState state) {
        viewState = state;
    }

    /** Back to DEFAULT after an expanded view was closed. */
    public void restoreDefault() {
        setViewState(MraidViewState.DEFAULT);
    }

    /** Only an ad in its DEFAULT state can be hidden. */
    public boolean canHide() {
        return viewState == MraidViewState.DEFAULT;
    }
}

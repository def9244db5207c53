/* Stand-in for the HTML ad form's controller (display.HtmlAdController: not in the first commit, not served): a renderer.AdRenderer whose web-view tracker is the web renderer callback that the MRAID relay (app.valvabex.AdEventRelay) casts to; SwitchTask kind 28 reads its context, feature list, extra features, event callback and ad-form listener and sets its webAdView once the web ad has loaded, or calls onLoadFailed, which keeps the error. */
package display;

import android.content.Context;
import android.webkit.WebView;

import callbacks.RendererCallback;
import callbacks.WebRendererCallback;
import renderer.AdRenderer;
import web.WebAdView;

public class HtmlAdController extends AdRenderer {
    public interface WebViewTracker extends WebRendererCallback {
        void trackWebView(WebView webView);
    }

    public HtmlAdController(AdRenderer.Events events, RendererCallback callback) {
        super(events, callback);
    }

    public Context context;
    public WebViewTracker webViewTracker;
    public Object extraFeatures;
    public Object eventCallback;
    public Object adFormListener;
    public WebAdView webAdView;
    public Object loadError;

    public Object featureList() {
        return null;
    }

    public void onLoadFailed(Object error) {
        loadError = error;
    }
}

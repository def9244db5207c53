package display;

import android.content.Context;
import android.webkit.WebView;

import callbacks.RendererCallback;
import callbacks.WebRendererCallback;
import renderer.AdRenderer;
import web.WebAdView;

/** Stand-in for the HTML ad renderer's controller (not served here). */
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

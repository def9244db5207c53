package display;

import android.content.Context;
import android.webkit.WebView;

import web.WebAdView;

/** Stand-in for the HTML ad renderer's controller (not served here). */
public class HtmlAdController {
    public interface WebViewTracker {
        void trackWebView(WebView webView);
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

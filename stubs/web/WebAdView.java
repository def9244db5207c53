package web;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the HTML ad renderer's view (not served here). */
public class WebAdView {
    private final WebView webView;
    public final Object listener;
    public String loadedHtml;

    public WebAdView(Context context, WebAdParams params, String baseUrl, Object first, Object features, Object second, long timeoutMillis, Object extraFeatures, Object listener) {
        this.webView = new WebView(context);
        this.listener = listener;
    }

    public void load(String html) {
        loadedHtml = html;
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public WebView getWebView() {
        return webView;
    }
}

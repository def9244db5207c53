/*
 * Pairs a web view with a script and runs the script in that view, skipping the call when either
 * the view or the script is null.
 */
package scripting;

import android.webkit.WebView;

/** A script to run in an ad's web view. */
public class ScriptHandler {
    public final WebView webView;
    public final String script;

    public ScriptHandler(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    public static void handle(ScriptHandler handler) {
        // No result callback is passed to evaluateJavascript, so any value the script returns is
        // dropped.
        if (handler.webView != null && handler.script != null) {
            handler.webView.evaluateJavascript(handler.script, null);
        }
    }
}

package androidx.compose.ui.platform;

import android.app.Application;
import android.webkit.WebView;

/**
 * Stand-in for a shrunk library helper that the app calls once to keep WebView data apart per
 * process: a secondary process (name with ':') gets its own WebView data directory suffix.
 */
public final class h2_2 {
    public static void k() {
        String process = Application.getProcessName();
        if (process != null && process.contains(":")) {
            WebView.setDataDirectorySuffix(process.substring(process.indexOf(':') + 1));
        }
    }
}

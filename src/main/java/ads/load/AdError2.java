/*
 * Ad-loading error value that pairs an integer code with a message. toString renders it as "(code)
 * message". The factory methods always use code 0.
 */
package ads.load;

import android.text.TextUtils;

public final class AdError2 {
    public static final AdError2 NO_CONNECTION = new AdError2(1, "No internet connection");
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError2 ofMessage(String message) {
        return new AdError2(0, message);
    }

    /**
     * Builds "s - ExceptionClass: detail" and drops the detail when the exception message is null
     * or empty; for example, "load failed" with IOException("timeout") gives "load failed -
     * java.io.IOException: timeout".
     */
    public static AdError2 ofException(String s, Throwable exception) {
        try {
            StringBuilder sb = new StringBuilder(s);
            sb.append(" - ");
            sb.append(exception.getClass().getName());
            String detail = exception.getMessage();
            if (!TextUtils.isEmpty(detail)) {
                sb.append(": ");
                sb.append(detail);
            }
            return AdError2.ofMessage(sb.toString());
        } catch (Throwable ignored) {
            return AdError2.ofMessage(s);
        }
    }

    @Override
    public final String toString() {
        return String.format("(%s) %s", this.code, this.message);
    }
}

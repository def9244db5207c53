package listener;

/**
 * Result of a request such as the consent flow: a code (0 success, 1 failure, 3 ads allowed) and
 * optional text.
 */
public interface ResultCallback {
    void onCallBack(int code, String msg);
}

package yads;

import android.view.View;

/**
 * A click target of an ad view; a click is handed to its listener.
 */
public class s61 {
    private final View.OnClickListener listener;

    public s61(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static void a(s61 target, View view) {
        target.listener.onClick(view);
    }
}

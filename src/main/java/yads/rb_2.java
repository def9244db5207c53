package yads;

import android.view.View;

/**
 * A click target of an ad view; a click is handed to its listener.
 */
public class rb_2 {
    private final View.OnClickListener listener;

    public rb_2(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static void a(rb_2 target, View view) {
        target.listener.onClick(view);
    }
}

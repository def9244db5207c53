package viewcompat;

import android.view.WindowInsets;

/** Window insets as the inset listeners pass them on. */
public class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }
}

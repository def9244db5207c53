package view;

import android.view.View;

/** Keeps a view whose drawable state follows its own state; refresh brings it up to date. */
public final class ViewStateHelper {
    public final View view;

    public ViewStateHelper(View view) {
        this.view = view;
    }

    public static void refresh(ViewStateHelper helper) {
        helper.view.refreshDrawableState();
    }
}

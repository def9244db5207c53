package actions;

import android.view.View;

/**
 * Something that happened to a tracked view; kind 3 = it was drawn for the first time.
 */
public final class ViewAction {
    public final View view;
    public final int kind;

    public ViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}

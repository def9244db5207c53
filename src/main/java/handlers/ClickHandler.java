package handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener whose kind picks what it does with its target; kind 7 closes a dialog.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((Dialog) target).dismiss();
        }
    }
}

package app.core2;

import android.view.View;

import com.norbenor.activity.GSDActivityHelper;

/**
 * Click handler of the activity helper's views, by kind: 3 (the debug button) shows the debug
 * view, or hides it when shown.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final GSDActivityHelper helper;
    public final int kind;

    public ViewClickListener(GSDActivityHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            helper.setDebugViewVisible(helper.debugView == null || helper.debugView.getVisibility() != View.VISIBLE);
        }
    }
}

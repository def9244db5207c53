package node;

import android.view.View;

/** Brings a view's layout up to date before its semantics are read: measures and lays it out again. */
public final class OwnerSupport {
    private OwnerSupport() {
    }

    public static void sync(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}

package dimension;

import android.view.View;

/**
 * The view whose size is wanted, and whether its padding is taken off the size.
 */
public final class ViewHolder {
    public final View view;
    public final boolean subtractPadding;

    public ViewHolder(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }
}

/* Stand-in for a bundled SDK's view task under its obfuscated name (outside code): kind 0 asks the view for a new layout. */
package zn;

import android.view.View;

public final class o_2 implements Runnable {
    public final View view;
    public final int kind;

    public o_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.requestLayout();
        }
    }
}

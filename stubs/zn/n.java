/* Stand-in for a bundled SDK's layout waiter under its obfuscated name (outside code): on the next layout it detaches and resumes the wait with the view. */
package zn;

import android.view.View;

public final class n implements View.OnLayoutChangeListener {
    public final View view;
    public final wq.l_2 continuation;

    public n(View view, wq.l_2 continuation) {
        this.view = view;
        this.continuation = continuation;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        continuation.resumeWith(view);
    }
}

/*
 * Stand-in for Compose UI's AndroidComposeView (the Compose UI stack is not in this build): a view
 * group with the hover state (l0 = a hover exit is pending, f0 = the last motion event, B sends a
 * motion event on), its semantics owner and its snapshot observer.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import semantics.NodeInfo;

public class AndroidComposeView extends FrameLayout {
    /** Holds the root semantics node. */
    public static final class SemanticsOwner {
        public NodeInfo root;

        public NodeInfo rootNode() {
            return root;
        }
    }

    /** Runs a block while watching the state it reads; here the block runs at once. */
    public static final class SnapshotObserver {
        public void observe(Object target, Function1<?, ?> onChanged, Function0<?> block) {
            block.invoke();
        }
    }

    public boolean l0;
    public MotionEvent f0;
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public AndroidComposeView(Context context) {
        super(context);
    }

    /** Sends the motion event on to the view's hover handling. */
    public void B(MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }
}

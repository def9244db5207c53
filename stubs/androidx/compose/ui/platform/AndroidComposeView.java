/*
 * Stand-in for Compose UI's AndroidComposeView (androidx.compose.ui; the Compose UI stack is not in
 * this build, and the members used here are private in it): keeps the last motion event and sends
 * each simulated event to its own touch handling, keeping a copy. l0 says a hover exit is pending
 * and B sends a motion event on; it holds its semantics owner and snapshot observer.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import semantics.NodeInfo;

public class AndroidComposeView extends FrameLayout {
    public MotionEvent previousMotionEvent;
    public long relayoutTime;
    public final List<MotionEvent> simulatedEvents = new ArrayList<>();

    public AndroidComposeView(Context context) {
        super(context);
    }

    /** Sends a copy of event with the given action at eventTime. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        simulatedEvents.add(copy);
        dispatchTouchEvent(copy);
    }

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
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();

    /** Sends the motion event on to the view's hover handling. */
    public void B(MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }
}

/*
 * Stand-in for Compose UI's AndroidComposeView (androidx.compose.ui; the Compose UI stack is not in
 * this build, and the members used here are private in it): keeps the last motion event and sends
 * each simulated event to its own touch handling, keeping a copy.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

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
}

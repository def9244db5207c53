/*
 * Stand-in access (a served library, androidx.compose.ui) to the private members of the real
 * AndroidComposeView (internal to Compose UI) that the app's copies of its hover-exit and resend
 * runnables read: each hands on to the real member of the view it wraps, by reflection.
 */
package androidx.compose.ui.platform;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class AndroidComposeViewPrivate {
    private final View view;
    private final Class<?> type;

    public AndroidComposeViewPrivate(View view) {
        try {
            // The class is read by name: javac cannot read its signature.
            this.type = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        this.view = (View) type.cast(view);
    }

    private Object field(String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String prefix, Object... args) {
        try {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().startsWith(prefix) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(view, args);
                }
            }
            throw new NoSuchMethodException(prefix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last motion event the view handled. */
    public MotionEvent getPreviousMotionEvent() {
        return (MotionEvent) field("previousMotionEvent");
    }

    /** The time of the last relayout. */
    public long getRelayoutTime() {
        return (Long) field("relayoutTime");
    }

    /** hoverExitReceived: a hover exit is pending. */
    public boolean getL0() {
        return (Boolean) field("hoverExitReceived");
    }

    public void setL0(boolean value) {
        try {
            Field field = type.getDeclaredField("hoverExitReceived");
            field.setAccessible(true);
            field.setBoolean(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** handleMotionEvent: the event handled as the view's own. */
    public void B(MotionEvent event) {
        call("handleMotionEvent", event);
    }

    /** sendSimulatedEvent: a copy of event with action at eventTime, handled by the view. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        call("sendSimulatedEvent", event, action, eventTime, forceHover);
    }

    public boolean removeCallbacks(Runnable action) {
        return view.removeCallbacks(action);
    }
}

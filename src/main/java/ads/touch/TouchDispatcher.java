/*
 * A single listener class serves four touch handlers on the ad activity. Each instance is fixed to
 * one handler by kind. The handler gets the activity, view and event, and its boolean is returned,
 * which tells Android whether the event was consumed.
 */
package ads.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

// Routes touch events to one of the activity's handlers, chosen by kind.
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final InMobiAdActivity activity;

    public TouchDispatcher(InMobiAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return switch (this.kind) {
            case 0 -> InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1 -> InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2 -> InMobiAdActivity.c(this.activity, view, motionEvent);
            // Any kind other than 0, 1 or 2, including negative values, goes to handler d.
            default -> InMobiAdActivity.d(this.activity, view, motionEvent);
        };
    }
}

package views;

import android.content.Context;
import android.widget.FrameLayout;

/** An ad view whose viewability is tracked. */
public class TrackedAdView extends FrameLayout {
    /** Views made so far. */
    public static int instanceCount;

    public Object viewabilityListener;

    public TrackedAdView(Context context) {
        super(context);
        instanceCount++;
    }
}

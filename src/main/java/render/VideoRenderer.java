package render;

import android.content.Context;
import android.view.View;

/**
 * The view a video frame is drawn in.
 */
public class VideoRenderer extends View {
    public VideoRenderer(Context context) {
        super(context);
    }

    /** Redraws the frame; a forced refresh also measures the view again. */
    public void refresh(boolean force) {
        if (force) {
            requestLayout();
        }
        invalidate();
    }
}

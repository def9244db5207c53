package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * State of a list that scrolls by itself while a touch rests near its edge; DispatchTask kind 3
 * runs one animation frame of it.
 */
public class ScrollTarget {
    /** Ramps the scroll speed up from startTime and down again after stopTime. */
    public static class Scroller {
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long deltaTime;
        public float stopValue;
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        public int deltaY;

        /** 0 to 0.5 while ramping up, 0.5 while running, rising to 1 while ramping down. */
        public float getValueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0.0f;
            }
            if (stopTime < 0L || currentTime < stopTime) {
                return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
            }
            return (1.0f - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
        }

        private static float clamp(float value) {
            return value < 0.0f ? 0.0f : Math.min(value, 1.0f);
        }
    }

    public final View targetView;
    public final ListView listView;
    public final Scroller scroller = new Scroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ScrollTarget(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    /** True while the list can still move in the direction of deltaY. */
    public boolean shouldAnimate() {
        int deltaY = scroller.deltaY;
        return deltaY != 0 && listView.canScrollList(deltaY);
    }
}

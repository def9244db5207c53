package mraid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

/** Controls one MRAID ad: its container, the expanded view, the progress and close controls. */
public class MraidController {
    /** Shows the ad's progress. */
    public interface ProgressControl {
        void onProgress(float percent, int elapsedSeconds, int totalSeconds);

        void hide();
    }

    public final MraidContainer container;
    public ViewGroup expandedView;
    public Integer savedOrientation;
    public ProgressControl progressControl;
    public View closeControl;
    public boolean closeEnabled = true;
    public float closeDelay;
    public boolean closeShown;

    public MraidController(MraidContainer container) {
        this.container = container;
    }

    /** The activity the container was created in, or null. */
    public Activity findActivity() {
        Context context = container.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void showClose() {
        closeShown = true;
        if (closeControl != null) {
            closeControl.setVisibility(View.VISIBLE);
        }
    }

    /** The ad was hidden: its container leaves the layout. */
    public static void handleHidden(MraidController controller) {
        controller.container.setVisibility(View.GONE);
    }
}

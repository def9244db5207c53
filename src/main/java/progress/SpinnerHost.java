package progress;

import android.graphics.drawable.Animatable;

/** Holds the spinner that is started once the view is shown. */
public class SpinnerHost {
    public Animatable spinner;

    public SpinnerHost(Animatable spinner) {
        this.spinner = spinner;
    }
}

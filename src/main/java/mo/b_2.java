package mo;

import android.view.ViewTreeObserver;

/**
 * A pre-draw listener that can be removed safely.
 */
public interface b_2 extends ViewTreeObserver.OnPreDrawListener {
}

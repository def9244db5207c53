/* Stand-in for Coil's GenericViewTarget (obfuscated members; the library is not on the build's class path). */
package coil.target;

import android.view.View;

public abstract class GenericViewTarget<T extends View> {
    /** The target's view. */
    public abstract T k();
}

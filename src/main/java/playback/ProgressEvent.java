/*
 * A progress event action keyed by a type code. The integer argument and the event time are
 * discarded at construction.
 */
package playback;

import common.Action;

public final class ProgressEvent implements Action {
    public final int type;

    public ProgressEvent(EventTime logger, int i, int type) {
        this.type = type;
    }

    public void invoke(Object obj) {
        // All five branches behave the same way: they cast the target to GameCore and return. Any
        // other target type throws ClassCastException.
        switch (this.type) {
            case 0:
                ((GameCore) obj).getClass();
                return;
            case 1:
                ((GameCore) obj).getClass();
                return;
            case 2:
                ((GameCore) obj).getClass();
                return;
            case 3:
                ((GameCore) obj).getClass();
                return;
            default:
                ((GameCore) obj).getClass();
                return;
        }
    }
}

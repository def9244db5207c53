/*
 * An error event action keyed by a type code. The exception and event time are accepted but not
 * kept.
 */
package playback;

import common.Action;

public final class ErrorEvent implements Action {
    public final int type;

    public ErrorEvent(EventTime logger, Exception e, int type) {
        this.type = type;
    }

    public void invoke(Object obj) {
        // Every branch only casts the target to GameCore, so a target of another type fails with
        // ClassCastException.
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
            default:
                ((GameCore) obj).getClass();
                return;
        }
    }
}

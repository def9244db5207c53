/*
 * A volume event action whose type code is the first constructor argument. The event time and flag
 * are not stored.
 */
package playback;

import common.Action;

public final class VolumeEvent implements Action {
    public final int type;

    public VolumeEvent(int i, EventTime logger, boolean z) {
        this.type = i;
    }

    public final void invoke(Object obj) {
        // Every branch only casts the target to GameCore, so the type code does not change the
        // outcome.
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

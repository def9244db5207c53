/*
 * An action whose type code is fixed to 0 by the three-argument constructor and taken from the
 * last argument by the four-argument one.
 */
package playback;

import common.Action;

public final class SpeedEvent implements Action {
    public final int type;

    public SpeedEvent(int i, EventTime logger, boolean z) {
        // The leading int argument is ignored here, and the type is set to 0.
        this.type = 0;
    }

    public SpeedEvent(EventTime logger, boolean z, int i, int i2) {
        this.type = i2;
    }

    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((GameCore) obj).getClass();
                return;
            case 1:
                ((GameCore) obj).getClass();
                return;
            default:
                ((GameCore) obj).getClass();
                return;
        }
    }
}

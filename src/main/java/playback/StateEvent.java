/*
 * A state-change action that keeps only its type code and drops the event time, source info and
 * session.
 */
package playback;

import common.Action;

import media.MediaSourceInfo;
import media.Session;

public final class StateEvent implements Action {
    public final int type;

    public StateEvent(EventTime logger, MediaSourceInfo sourceInfo, Session session, int type) {
        this.type = type;
    }

    public void invoke(Object obj) {
        // Each of the three branches only casts the target to GameCore, so targets of other types
        // fail.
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

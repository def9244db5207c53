/*
 * A track event action carrying an id and two long values, of which only the final type code is
 * kept.
 */
package playback;

import common.Action;

public final class TrackEvent implements Action {
    public final int type;

    public TrackEvent(EventTime logger, String id, long j, long j2, int i) {
        this.type = i;
    }

    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((GameCore) obj).getClass();
                return;
            default:
                ((GameCore) obj).getClass();
                return;
        }
    }
}

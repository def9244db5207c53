/*
 * A timeline event action whose type is picked by constructor overload: the (int, long) order
 * gives 1, and the (long, int) order gives 0.
 */
package playback;

import common.Action;

public final class TimelineEvent implements Action {
    public final int type;

    public TimelineEvent(EventTime logger, int i, long j) {
        this.type = 1;
    }

    public TimelineEvent(EventTime logger, long j, int i) {
        this.type = 0;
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

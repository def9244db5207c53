/*
 * A buffer-related event action chosen by a type code. The other constructor arguments are not
 * stored.
 */
package playback;

import common.Action;

import player.Tickable;

import decoder.TrackGroup;

public final class BufferEvent implements Action {
    public final int type;

    public BufferEvent(EventTime logger, Tickable tickable, TrackGroup trackGroup, int type) {
        this.type = type;
    }

    public void invoke(Object obj) {
        // Both branches only cast the target to GameCore, so any other argument type throws
        // ClassCastException.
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

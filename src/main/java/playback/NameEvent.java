/*
 * An action for a named event with a string id. It is dispatched on a type code, the only
 * constructor argument it keeps.
 */
package playback;

import common.Action;

public final class NameEvent implements Action {
    public final int type;

    public NameEvent(EventTime logger, String id, int i) {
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

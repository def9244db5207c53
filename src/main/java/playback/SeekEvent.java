/*
 * A seek event action that holds only a type code.
 */
package playback;

import common.Action;

public final class SeekEvent implements Action {
    public final int type;

    public SeekEvent(EventTime logger, int type) {
        this.type = type;
    }

    public void invoke(Object obj) {
        // Types 0 through 5 and the default branch each only cast the target to GameCore, so the
        // type code does not change behaviour. A null target throws NullPointerException from
        // getClass.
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
            case 4:
                ((GameCore) obj).getClass();
                return;
            case 5:
                ((GameCore) obj).getClass();
                return;
            default:
                ((GameCore) obj).getClass();
                return;
        }
    }
}

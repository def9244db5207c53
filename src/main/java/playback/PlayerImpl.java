package playback;

import util.ListenerSet;

/**
 * A player as seen by its analytics: the listeners its events go to.
 */
public final class PlayerImpl {
    public final ListenerSet listeners = new ListenerSet();
}

package adcontrol;

import ads.player.PlayerAdapter;

/**
 * The current ad controller: the adapter whose activity a picked image is shared from.
 */
public final class AdController {
    public PlayerAdapter adapter;
}

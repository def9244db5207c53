package exoplayer;

import player.MediaMetadata;

/** The player: its current media metadata. */
public class PlayerImpl {
    public static final int DEFAULT_VALUE = 0;

    public MediaMetadata mediaMetadata = new MediaMetadata();
}

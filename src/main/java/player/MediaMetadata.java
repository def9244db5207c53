package player;

/** The media metadata of the current item. */
public class MediaMetadata {
}

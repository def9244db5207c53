package app.media;

/**
 * A media item with its two parts; toDescriptor copies them into a MediaDescriptor.
 */
public class MediaItemParts {
    public Object a_4;
    public Object t;
}

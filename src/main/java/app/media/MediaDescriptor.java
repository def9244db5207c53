package app.media;

/**
 * The descriptor of a media item: its two parts.
 */
public final class MediaDescriptor {
    public final Object a_4;
    public final Object t;

    public MediaDescriptor(Object a_4, Object t) {
        this.a_4 = a_4;
        this.t = t;
    }
}

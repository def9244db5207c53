package app.media;

/**
 * A media item with its two parts; toDescriptor copies them into an i_2.
 */
public class p_2 {
    public Object a_4;
    public Object t;
}

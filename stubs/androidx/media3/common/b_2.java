package androidx.media3.common;

/** Stand-in for media3's shrunk Format name (not in the served AAR under it): n is the sample MIME type. */
public class b_2 {
    public String n;
    public String codecs;
}

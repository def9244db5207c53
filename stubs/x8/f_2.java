/* Stand-in for a bundled ExoPlayer copy's Format under its obfuscated name (outside code): o is the sample MIME type. */
package x8;

public class f_2 {
    public String o;
}

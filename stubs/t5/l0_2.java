/* Stand-in for a bundled ExoPlayer copy's Vorbis comment header under its obfuscated name (outside code). */
package t5;

public final class l0_2 {
    public final String[] comments;

    public l0_2(String[] comments) {
        this.comments = comments;
    }
}

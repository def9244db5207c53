/* Stand-in for a bundled ExoPlayer copy's TrackOutput under its obfuscated name (outside code): e = sampleData, b = sampleMetadata. */
package el;

public interface e0_2 {
    void e(int length, int part, gk.r_2 data);

    void b(long timeUs, int flags, int size, int offset, Object cryptoData);
}

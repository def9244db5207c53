/* Stand-in for media3's AudioSink.Listener under its obfuscated name (outside code). */
package u4;

public interface v_2 {
    void onPositionDiscontinuity();
}

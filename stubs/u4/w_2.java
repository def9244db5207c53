/*
 * Stand-in for media3's AudioSink interface under its obfuscated (shortened) method names
 * (outside code). Format and ConfigurationException are the real media3 ones.
 */
package u4;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioSink;

import java.nio.ByteBuffer;

import j4.f_2;
import j4.g_2;
import j4.k0_2;

public interface w_2 {
    /** configure */
    void i(Format format, int[] outputChannels) throws AudioSink.ConfigurationException;

    /** setListener */
    void d(v_2 listener);

    void disableTunneling();

    void setVolume(float volume);

    /** setAudioAttributes */
    void e(f_2 audioAttributes);

    /** setPlaybackParameters */
    void a(k0_2 playbackParameters);

    /** setSkipSilenceEnabled */
    void n(boolean skipSilenceEnabled);

    void setAudioSessionId(int audioSessionId);

    /** setAuxEffectInfo */
    void m(g_2 auxEffectInfo);

    void pause();

    void playToEndOfStream();

    /** enableTunnelingV21 */
    void j();

    void handleDiscontinuity();

    /** handleBuffer */
    boolean f(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount);

    void flush();

    void play();

    void reset();

    boolean hasPendingData();

    boolean isEnded();

    k0_2 getPlaybackParameters();

    long getCurrentPositionUs(boolean sourceEnded);

    /** supportsFormat */
    boolean g(Format format);

    /** getFormatSupport */
    int k(Format format);
}

/*
 * Feeds 16-bit, 48 kHz PCM into a native spatial decoder queue and reports the playback position.
 * Configuring with i validates the format and resets. f then enqueues buffers, using the bytes
 * written to predict each timestamp and rebase on jumps. getCurrentPositionUs combines the count
 * of dequeued samples with a smoothed clock offset. The state field is 0 before the first buffer
 * after a reset, 1 while tracking, and 2 when a discontinuity is pending. reset and flush clear
 * the queue and all counters, while pause clears only the smoothing history.
 */
package audio.spatial;

import android.util.Log;

import app.audio.AudioError;
import app.audio.ChannelLayout;
import app.audio.PlaybackState;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioSink;

import com.twobigears.audio360.Audio360JNI;
import com.twobigears.audio360.SpatDecoderInterface;
import com.twobigears.audio360.SpatDecoderQueue;
import com.twobigears.audio360.TransportControl;

import j4.f_2;
import j4.g_2;
import j4.k0_2;

import java.nio.ByteBuffer;

import l4.a0_2;

import u4.v_2;
import u4.w_2;

public final class Audio360Sink implements w_2 {
  public final SpatDecoderQueue queue;
  public final ChannelLayout channelMap;
  public long basePositionUs = 0L;
  public int state = 0;
  public long bytesWritten;
  /**
   * Ring buffer of the last 10 (playedUs - wall clock) offsets, averaged into avgOffsetUs.
   */
  public final long[] offsets = new long[10];
  public int channelCount;
  public int historyIndex;
  public final long delayUs;
  public int historyCount;
  public long lastSampleTimeUs;
  public v_2 listener;
  public long avgOffsetUs;

  public Audio360Sink(SpatDecoderQueue queue, ChannelLayout channelMap, double delayMs) {
    this.queue = queue;
    this.channelMap = channelMap;
    // Converts the millisecond delay to microseconds, so 50.0 becomes 50000.
    this.delayUs = (long)(delayMs * 1000.0);
  }

  @Override
  public void i(Format format, int[] outputChannels) throws AudioSink.ConfigurationException {
    // Encoding 2 is Media3's 16-bit PCM; the queue is fed through enqueueDataInt16, and positions
    // assume 2 bytes per sample at 48000 Hz.
    if (format.pcmEncoding != 2) {
      throw new AudioSink.ConfigurationException("Incompatible bit depth", format);
    } else if (format.sampleRate != 48000) {
      throw new AudioSink.ConfigurationException("Incompatible sample rate", format);
    } else {
      int expectedChannelCount = Audio360JNI.getNumChannelsForMap(this.channelMap.layoutId);
      if (expectedChannelCount != format.channelCount) {
        StringBuilder message = (new StringBuilder()).append("Incorrect number of channels for defined ChannelMap. The stream has ").append(format.channelCount).append(" channels, expected ").append(expectedChannelCount).append(" channels.");
        throw new AudioSink.ConfigurationException(message.toString(), format);
      } else {
        this.channelCount = format.channelCount;
        // channelCount must be set before the next f, because the expected-position math divides
        // by it; reset also flushes old audio and returns to state 0.
        this.reset();
      }
    }
  }

  @Override
  public void d(v_2 listener) {
    this.listener = listener;
  }

  @Override
  public void disableTunneling() {
  }

  @Override
  public void setVolume(float volume) {
    SpatDecoderInterface decoder = this.queue;
    Audio360JNI.SpatDecoderInterface_setVolume__SWIG_1(decoder.b, decoder, volume, 0.0f);
  }

  @Override
  public void e(f_2 offset) {
  }

  @Override
  public void a(k0_2 playbackParameters) {
  }

  @Override
  public void n(boolean skipSilenceEnabled) {
  }

  @Override
  public void setAudioSessionId(int audioSessionId) {
  }

  @Override
  public void m(g_2 auxEffectInfo) {
  }

  @Override
  public void pause() {
    // Clears the offset history because the wall clock keeps advancing while paused, so old
    // offsets would push the position ahead after resuming.
    TransportControl transport = this.queue;
    AudioError.fromCode(Audio360JNI.TransportControl_pause(transport.a, transport));

    this.avgOffsetUs = 0L;
    this.historyCount = 0;
    this.historyIndex = 0;
    this.lastSampleTimeUs = 0L;
  }

  @Override
  public void playToEndOfStream() {
    Audio360JNI.SpatDecoderQueue_setEndOfStream(this.queue.c, this.queue, true);
  }

  @Override
  public void j() {
  }

  @Override
  public void handleDiscontinuity() {
    // Only a tracking sink is marked, and the next f call rebases to the incoming timestamp.
    if (this.state == 1) {
      this.state = 2;
    }

  }

  @Override
  public boolean f(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount) {
    if (!buffer.hasRemaining()) {
      return true;
    } else {
      long expectedUs;
      if (this.state == 0) {
        expectedUs = presentationTimeUs;
        // The first buffer sets the base position, with negative timestamps clamped to 0.
        if (presentationTimeUs < 0L) {
          expectedUs = 0L;
        }

        this.basePositionUs = expectedUs;
        this.state = 1;
      } else {
        // Predicts the timestamp from the bytes sent so far; stereo with 192000 bytes gives
        // 192000/2/2 = 48000 frames, which is 1000000 us past the base.
        expectedUs = this.basePositionUs + this.bytesWritten / (long)this.channelCount / 2L * 1000000L / (long)48000;
        if (this.state == 1) {
          long diff = Math.abs(expectedUs - presentationTimeUs);
          // A gap of more than 200000 us (200 ms) between the predicted and given timestamps
          // counts as a discontinuity.
          if (diff > 200000L) {
            StringBuilder message = new StringBuilder();
            Log.e("Audio360Sink", message.append("Discontinuity detected [expected ").append(expectedUs).append(", got ").append(presentationTimeUs).append("]").toString());
            this.state = 2;
          }
        }

        if (this.state == 2) {
          // Moves the base by the gap so later predictions line up with the new timestamps; a
          // listener is told either way.
          this.basePositionUs += presentationTimeUs - expectedUs;
          this.state = 1;
          v_2 currentListener = this.listener;
          if (currentListener != null) {
            currentListener.onPositionDiscontinuity();
          }
        }
      }

      // Each 16-bit sample is 2 bytes, so this counts samples across all channels, not frames.
      int samplesToWrite = buffer.remaining() / 2;
      // Without enough free space, nothing is written and bytesWritten is unchanged, so false
      // tells the caller to resend the same buffer.
      if (Audio360JNI.SpatDecoderQueue_getFreeSpaceInQueue(this.queue.c, this.queue, this.channelMap.layoutId) >= samplesToWrite) {
        this.bytesWritten += (long)buffer.remaining();
        Audio360JNI.SpatDecoderQueue_enqueueDataInt16(this.queue.c, this.queue, buffer, samplesToWrite, this.channelMap.layoutId);
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void flush() {
    this.reset();
  }

  @Override
  public void play() {
    TransportControl transport = this.queue;
    AudioError.fromCode(Audio360JNI.TransportControl_play(transport.a, transport));
  }

  @Override
  public void reset() {
    Audio360JNI.SpatDecoderQueue_flushQueue(this.queue.c, this.queue);
    this.basePositionUs = 0L;
    this.state = 0;
    this.bytesWritten = 0L;
    this.avgOffsetUs = 0L;
    this.historyCount = 0;
    this.historyIndex = 0;
    this.lastSampleTimeUs = 0L;
  }

  @Override
  public boolean hasPendingData() {
    // Data is pending whenever the free space is less than the full queue size.
    return Audio360JNI.SpatDecoderQueue_getFreeSpaceInQueue(this.queue.c, this.queue, this.channelMap.layoutId)
        != Audio360JNI.SpatDecoderQueue_getQueueSize(this.queue.c, this.queue, this.channelMap.layoutId);
  }

  @Override
  public boolean isEnded() {
    // Ended only once end-of-stream has been flagged by playToEndOfStream and the queue has
    // drained.
    return Audio360JNI.SpatDecoderQueue_getEndOfStreamStatus(this.queue.c, this.queue) && !this.hasPendingData();
  }

  @Override
  public k0_2 getPlaybackParameters() {
    return k0_2.d;
  }

  @Override
  public long getCurrentPositionUs(boolean sourceEnded) {
    if (this.state == 0) {
      // No position until the first buffer sets the base.
      return Long.MIN_VALUE;
    } else {
      // Track timestamps to correct for buffer oscillations
      TransportControl transport = this.queue;
      int playStateValue = Audio360JNI.TransportControl_getPlayState(transport.a, transport);
      // Map the native play state value to its enum constant
      PlaybackState[] playStates = PlaybackState.class.getEnumConstants();
      PlaybackState playState;
      // Fast path when the native value is also the array index; otherwise it searches by stateId
      // and throws on an unknown value.
      if (playStateValue < playStates.length && playStateValue >= 0 && playStates[playStateValue].stateId == playStateValue) {
        playState = playStates[playStateValue];
      } else {
        playState = null;
        for (PlaybackState candidate : playStates) {
          if (candidate.stateId == playStateValue) {
            playState = candidate;
            break;
          }
        }
        if (playState == null) {
          throw new IllegalArgumentException("No enum " + String.valueOf(PlaybackState.class) + " with value " + playStateValue);
        }
      }

      if (playState == PlaybackState.PLAYING) {
        // Dequeued samples per channel converted to microseconds, so 96000 samples give 2000000
        // us.
        long playedUs = Audio360JNI.SpatDecoderQueue_getNumSamplesDequeuedPerChannel(this.queue.c, this.queue).longValue() * 1000000L / 48000L;
        if (playedUs != 0L) {
          long now = System.nanoTime() / 1000L;
          // enough time elapsed -> sample
          if (now - this.lastSampleTimeUs >= 30000L) {
            // Update moving average of the last 10 relative timestamps.
            this.offsets[this.historyIndex] = playedUs - now;
            // Wraps the write index from 9 back to 0, overwriting the oldest offset.
            this.historyIndex = (this.historyIndex + 1) % 10;
            if (this.historyCount < 10) {
              ++this.historyCount;
            }

            this.lastSampleTimeUs = now;
            this.avgOffsetUs = 0L;

            for(int i = 0; i < this.historyCount; ++i) {
              // Slots fill from 0, so the first historyCount entries are the valid ones; each term
              // is divided before summing, so offsets 10 and 21 with count 2 average to 5 + 10 =
              // 15.
              this.avgOffsetUs += this.offsets[i] / (long)this.historyCount;
            }
          }
        }
      }

      long now = System.nanoTime() / 1000L;

      long positionUs;
      // With no samples yet (never played, or just paused or reset), it falls back to the raw
      // dequeued position.
      if (this.historyCount == 0) {
        // offsets array is empty
        positionUs = Audio360JNI.SpatDecoderQueue_getNumSamplesDequeuedPerChannel(this.queue.c, this.queue).longValue() * 1000000L / 48000L;
      } else {
        // offsets array contains values
        positionUs = now + this.avgOffsetUs;
      }

      if (!sourceEnded) {
        // The output delay is subtracted only while the source is still feeding.
        positionUs -= this.delayUs;
      }

      return this.basePositionUs + positionUs;
    }
  }

  @Override
  public boolean g(Format format) {
    // Accepted whenever k reports anything other than 0.
    return k(format) != 0;
  }

  @Override
  public int k(Format format) {
    // Returns 2 only for at most 18 channels, an encoding a0_2.L accepts, 16-bit PCM, 48000 Hz and
    // the channel count the channel map expects, the same checks that i enforces; otherwise it
    // returns 0.
    return format.channelCount <= 18
        && a0_2.L(format.pcmEncoding)
        && format.pcmEncoding == 2
        && format.sampleRate == 48000
        && format.channelCount == Audio360JNI.getNumChannelsForMap(this.channelMap.layoutId) ? 2 : 0;
  }
}

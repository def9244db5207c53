/* Stand-in for BidMachine's bundled media3 AudioSink errors (outside code): b is the platform audio error code. */
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {
    final class InitializationException extends Exception {
        public final int b;

        public InitializationException(int audioTrackState) {
            this.b = audioTrackState;
        }
    }

    final class WriteException extends Exception {
        public final int b;

        public WriteException(int errorCode) {
            this.b = errorCode;
        }
    }
}

package nb;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import app.player.internal.SampleFormat;

/** Stand-in for ExoPlayer's decoder info (shrunk name): a decoder for one MIME type; c tells whether it takes a format. */
public class k_2 {
    public final String mimeType;

    public k_2(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean c(SampleFormat format) throws MediaCodecUtil.DecoderQueryException {
        return mimeType != null && mimeType.equals(format.sampleMimeType);
    }
}

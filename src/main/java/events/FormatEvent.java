package events;

/** A renderer's input format change: the format and how the decoder took it; audio is 1. */
public class FormatEvent {
    public final Object eventTime;
    public final io.bidmachine.media3.common.b_2 format;
    public final playback.DecoderEvaluation evaluation;
    public final int audio;

    public FormatEvent(Object eventTime, io.bidmachine.media3.common.b_2 format, playback.DecoderEvaluation evaluation, int audio) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.audio = audio;
    }
}

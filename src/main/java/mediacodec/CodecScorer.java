package mediacodec;

/** Scores a codec for a format; a higher score is a better match. */
public interface CodecScorer {
    int matches(Object codecInfo);
}

package mediacodec;

/** Ranks a decoder; higher scores come first. */
public interface CodecScoreProvider {
    int codecSupport(Object codec);
}

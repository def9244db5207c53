package mediacodec;

/** Picks decoders for a format. */
public interface CodecSelector {
}

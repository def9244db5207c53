package extractor;

/** A container-format extractor. */
public interface FormatExtractor {
}

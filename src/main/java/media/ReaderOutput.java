package media;

/**
 * Receives the elements that an EBML reader finds.
 */
public interface ReaderOutput {
}

package metadata;

/**
 * Receives metadata found in the stream.
 */
public interface MetadataOutput {
}

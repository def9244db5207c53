package app.codec;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Reads the elements of a structure (kotlinx-serialization's CompositeDecoder).
 */
public interface StructureDecoder extends CompositeDecoder {
}

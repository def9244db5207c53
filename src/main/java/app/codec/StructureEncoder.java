package app.codec;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Writes the elements of a structure (kotlinx-serialization's CompositeEncoder).
 */
public interface StructureEncoder extends CompositeEncoder {
}

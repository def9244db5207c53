/*
 * Decodes a value from a kotlinx Decoder and exposes its SerialDescriptor.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Deserializable {

    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}

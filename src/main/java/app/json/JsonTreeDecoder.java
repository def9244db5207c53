/*
 * Decoder that also exposes its Json and can read a whole JsonElement tree.
 */
package app.json;

import app.codec.StructureDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonTreeDecoder extends StructureDecoder, Decoder {
    public Json getJson();

    public JsonElement decodeJsonElement();
}

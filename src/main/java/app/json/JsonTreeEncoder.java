/*
 * Encoder that also exposes its Json and can write a whole JsonElement tree directly.
 */
package app.json;

import app.codec.StructureEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonTreeEncoder extends StructureEncoder, Encoder {
    public Json getJson();

    public void encodeJsonElement(JsonElement jsonElement);
}

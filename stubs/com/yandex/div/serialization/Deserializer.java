/* Stand-in for DivKit's Deserializer (DivKit is not served by Maven Central). */
package com.yandex.div.serialization;

import org.json.JSONException;

public interface Deserializer {
    Object deserialize(ParsingContext context, Object data) throws JSONException;
}

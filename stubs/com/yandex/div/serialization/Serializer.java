/* Stand-in for DivKit's Serializer (DivKit is not served by Maven Central). */
package com.yandex.div.serialization;

public interface Serializer {
    Object serialize(ParsingContext context, Object value);
}

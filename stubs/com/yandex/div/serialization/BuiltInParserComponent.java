/* Stand-in for DivKit's built-in parser component (DivKit is not served by Maven Central): the serializers the app reads from it. */
package com.yandex.div.serialization;

import div.serialization.generated.JsonValueSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BuiltInParserComponent {
    /** The JsonValue serializer. */
    public final Lazy<JsonValueSerializer> Z6 = LazyKt.lazy(JsonValueSerializer::new);
}

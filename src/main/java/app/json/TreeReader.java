/*
 * Json subtype that only forwards its configuration and serializer module to Json.
 */
package app.json;

import app.serializers.SerializerModule;

public final class TreeReader extends Json {
    public TreeReader(JsonConfiguration jsonConfiguration, SerializerModule module) {
        super(jsonConfiguration, module);
    }
}

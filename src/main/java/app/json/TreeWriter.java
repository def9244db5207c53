/*
 * Json subtype that only forwards its configuration and serializer module to Json.
 */
package app.json;

import app.serializers.SerializerModule;

public final class TreeWriter extends Json {
    public TreeWriter(JsonConfiguration jsonConfiguration, SerializerModule module) {
        super(jsonConfiguration, module);
    }
}

package app.json;

import app.serializers.SerializerModule;

/**
 * A JSON format: its configuration and the serializers it knows.
 */
public abstract class Json {
    public final JsonConfiguration configuration;
    public final SerializerModule serializersModule;

    protected Json(JsonConfiguration configuration, SerializerModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}

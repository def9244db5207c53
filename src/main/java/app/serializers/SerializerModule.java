package app.serializers;

/**
 * The set of serializers a format can look up; the module that contributes none.
 */
public final class SerializerModule {
    public static final SerializerModule EMPTY = new SerializerModule();
}

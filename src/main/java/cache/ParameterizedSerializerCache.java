package cache;

import lookup.ParameterizedSerializerFactory;

/**
 * Serializers of generic classes, looked up by class and type arguments; mode as in SerializerCache.
 */
public final class ParameterizedSerializerCache {
    public final ParameterizedSerializerFactory factory;
    public final int mode;

    public ParameterizedSerializerCache(ParameterizedSerializerFactory factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }
}

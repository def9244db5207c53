package cache;

import factories.SerializerFactory;

/**
 * Serializers looked up by class, made by a factory; mode 0 = per-class entries, 1 = shared map.
 */
public final class SerializerCache {
    public final SerializerFactory factory;
    public final int mode;

    public SerializerCache(SerializerFactory factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }
}

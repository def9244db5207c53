/*
 * Four shared serializer caches built at class load: two SerializerCache wrapping
 * SerializerFactory 3 and 4, and two ParameterizedSerializerCache wrapping
 * ParameterizedSerializerFactory 22 and 23. Each receives 0 as its second argument when
 * CacheMode.enabled is true and 1 otherwise. The flag is read once, so changing it after this
 * class loads has no effect.
 */
package app.serialization;

import cache.CacheMode;
import cache.ParameterizedSerializerCache;
import cache.SerializerCache;

import factories.SerializerFactory;

import lookup.ParameterizedSerializerFactory;

public abstract class BuiltinSerializers {

  public static final SerializerCache first = CacheMode.enabled ? new SerializerCache(new SerializerFactory(3), 0) : new SerializerCache(new SerializerFactory(3), 1);

  public static final SerializerCache second = CacheMode.enabled ? new SerializerCache(new SerializerFactory(4), 0) : new SerializerCache(new SerializerFactory(4), 1);

    public static final ParameterizedSerializerCache third = CacheMode.enabled ? new ParameterizedSerializerCache(new ParameterizedSerializerFactory(22), 0) : new ParameterizedSerializerCache(new ParameterizedSerializerFactory(22), 1);

    public static final ParameterizedSerializerCache fourth = CacheMode.enabled ? new ParameterizedSerializerCache(new ParameterizedSerializerFactory(23), 0) : new ParameterizedSerializerCache(new ParameterizedSerializerFactory(23), 1);
}

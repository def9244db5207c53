package factories;

/**
 * Makes the serializer of a class; kind 3 = as declared, kind 4 = nullable.
 */
public final class SerializerFactory {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }
}

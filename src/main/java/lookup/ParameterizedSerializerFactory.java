package lookup;

/**
 * Makes the serializer of a generic class; kind 22 = as declared, kind 23 = nullable.
 */
public final class ParameterizedSerializerFactory {
    public final int kind;

    public ParameterizedSerializerFactory(int kind) {
        this.kind = kind;
    }
}

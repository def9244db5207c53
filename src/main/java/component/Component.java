package component;

/** The key of one component: the type it is asked for by. Two keys of the same type are equal. */
public final class Component {
    public final Class<?> type;

    public Component(Class<?> type) {
        this.type = type;
    }

    public static Component of(Class<?> type) {
        return new Component(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Component && ((Component) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}

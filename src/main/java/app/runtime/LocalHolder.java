package app.runtime;

import kotlin.jvm.functions.Function0;

/**
 * A value provided down a tree, with a factory for its default.
 */
public final class LocalHolder {
    public final Function0<?> defaultFactory;

    public LocalHolder(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where nothing provides one. */
    public Object getDefault() {
        return defaultFactory.invoke();
    }
}

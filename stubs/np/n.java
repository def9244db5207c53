/* Stand-in for ktor's StringValuesBuilderImpl under its obfuscated name (outside code): hands on to ktor's builder; b is its values by name, in order; c is getAll and d appendAll under a name. */
package np;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.ktor.util.StringValuesBuilderImpl;

public class n implements jp.y_2 {
    protected final Builder builder;
    public final Map<String, List<String>> b;

    public n(int size) {
        this.builder = new Builder(size);
        this.b = builder.map();
    }

    /** appendAll(name, values): the name is kept even with no values */
    @Override
    public void d(Iterable<String> values, String name) {
        builder.appendAll(name, values);
    }

    @Override
    public Set<String> names() {
        return builder.names();
    }

    /** getAll */
    @Override
    public List<String> c(String name) {
        return builder.getAll(name);
    }

    /** ktor's builder, its values map shown. */
    protected static final class Builder extends StringValuesBuilderImpl {
        Builder(int size) {
            super(false, size);
        }

        Map<String, List<String>> map() {
            return getValues();
        }
    }
}

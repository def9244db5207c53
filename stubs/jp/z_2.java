/* Stand-in for ktor's ParametersBuilder(Impl) under its obfuscated name (outside code): ktor's builder (np.n); values is its values by name, in order (b). */
package jp;

import java.util.List;
import java.util.Map;

public final class z_2 extends np.n {
    public final Map<String, List<String>> values = b;

    public z_2() {
        this(8);
    }

    public z_2(int size) {
        super(size);
    }

    public void append(String name, String value) {
        builder.append(name, value);
    }

    public void appendAll(z_2 other) {
        for (String name : other.names()) {
            d(other.c(name), name);
        }
    }

    public String get(String name) {
        return builder.get(name);
    }
}

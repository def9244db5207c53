/* Stand-in for ktor's ParametersImpl under its obfuscated name (outside code): hands on to ktor's ParametersImpl (read-only values by name; c is getAll). */
package jp;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.ktor.http.ParametersImpl;

public final class a0_2 implements x_2 {
    private final ParametersImpl parameters;

    public a0_2(Map<String, List<String>> values) {
        this.parameters = new ParametersImpl(values);
    }

    @Override
    public Set<String> names() {
        return parameters.names();
    }

    @Override
    public List<String> c(String name) {
        return parameters.getAll(name);
    }
}

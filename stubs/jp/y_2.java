/* Stand-in for ktor's ParametersBuilder (StringValuesBuilder) under its obfuscated name (outside code): names, all values of a name (c), appendAll (d). */
package jp;

import java.util.List;
import java.util.Set;

public interface y_2 {
    Set<String> names();

    List<String> c(String name);

    void d(Iterable<String> values, String name);
}

/* Stand-in for ktor's Parameters (StringValues) under its obfuscated name (outside code): names and all values of a name (c). */
package jp;

import java.util.List;
import java.util.Set;

public interface x_2 {
    Set<String> names();

    List<String> c(String name);
}

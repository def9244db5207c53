/*
 * Declares a single operation that turns a raw List into some Object result.
 */
package app.copy;

import java.util.List;

public interface ListCopier {
    Object copy(List list);
}

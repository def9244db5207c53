/*
 * Returns a constructor, throwing if its class or matching constructor is absent.
 */
package extractor;

import java.lang.reflect.Constructor;

public interface ExtractorConstructorSupplier {
    Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}

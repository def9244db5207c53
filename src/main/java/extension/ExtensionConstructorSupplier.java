/*
 * Supplies a constructor; throws when its class or signature is missing.
 */
package extension;

import java.lang.reflect.Constructor;

public interface ExtensionConstructorSupplier {
    Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}

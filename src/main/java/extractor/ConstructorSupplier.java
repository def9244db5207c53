package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Looks up an extension extractor's constructor by reflection. */
public interface ConstructorSupplier {
    Constructor getConstructor2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}

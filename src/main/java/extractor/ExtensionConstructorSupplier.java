package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Looks up an extension extractor's constructor by reflection. */
public interface ExtensionConstructorSupplier {
    Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;
}

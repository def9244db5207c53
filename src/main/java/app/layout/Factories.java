/*
 * Static helpers that build insets. createSimple wraps level and message directly.
 * createWithDensity always converts EdgeInsets.NONE, so its results differ only in their message.
 */
package app.layout;

import app.convert.InsetsConverter;
import app.graphics.EdgeInsets;
import java.util.WeakHashMap;

public final class Factories {

    public static final TypedInsets createSimple(int level, String message) {
        WeakHashMap cache = InsetsRegistry.CACHE;
        return new TypedInsets(level, message);
    }

    public static final ValueInsets createWithDensity(int level, String message) {
        WeakHashMap cache = InsetsRegistry.CACHE;
        EdgeInsets structuredData = EdgeInsets.NONE;
        return new ValueInsets(InsetsConverter.convert(structuredData), message);
    }
}

package yads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Looks up the Yandex player's extension extractors by reflection: a the FLAC one (when its library is there), b the MIDI one. */
public final class od0 {
    private od0() {
    }

    public static Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return new div.serialization.generated.MultiTypeHandler2(13).getExtractorConstructor();
    }

    public static Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return new div.serialization.generated.MultiTypeHandler2(0).getExtractorConstructor();
    }
}

/* Stand-in for Vungle's file utility (Vungle is not served): opens an object stream over the input. */
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class FileUtility {
    private FileUtility() {
    }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream in) throws IOException;
    }

    public static ObjectInputStream a(InputStream in) throws IOException {
        return new ObjectInputStream(in);
    }
}

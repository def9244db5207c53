/*
 * Stand-in for ktor's HttpClient under its obfuscated name (outside code): the client keeps the configuration block
 * it was built with; the persistent transport's blocks use it as a store of one file per key in dir, holding the
 * payload body.
 */
package yo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class c_2 {
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> config;
    public final File dir;

    public c_2(kotlin.jvm.functions.Function1<Object, kotlin.Unit> config) {
        this.config = config;
        this.dir = null;
    }

    public c_2(File dir) {
        this.config = null;
        this.dir = dir;
    }

    /** Whether a payload is stored under key. */
    public boolean a(String key) {
        return dir != null && new File(dir, key).exists();
    }

    /** Stores the body (empty when null) under key; false when the write fails. */
    public boolean b(jp.f_2 entry, String key, String value, byte[] body) {
        if (dir == null) {
            return false;
        }
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(body == null ? new byte[0] : body);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

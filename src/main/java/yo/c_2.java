package yo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The persistent transport's store: one file per key in dir, holding the payload body.
 */
public final class c_2 {
    public final File dir;

    public c_2(File dir) {
        this.dir = dir;
    }

    /** Whether a payload is stored under key. */
    public boolean a(String key) {
        return new File(dir, key).exists();
    }

    /** Stores the body (empty when null) under key; false when the write fails. */
    public boolean b(jp.f_2 entry, String key, String value, byte[] body) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(body == null ? new byte[0] : body);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

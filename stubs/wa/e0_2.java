/* Stand-in for the bundled media3 Format (shrunk name; outside code): hands on to media3-common's Format.fromBundle (served). */
package wa;

import android.os.Bundle;
import androidx.media3.common.Format;

public final class e0_2 implements f_2 {
    public static final e_2 I = e0_2::new;

    public final Format format;

    public e0_2(Bundle fields) {
        this.format = Format.fromBundle(fields);
    }
}

/* Stand-in for the bundled media3 Format (shrunk name; outside code): keeps the Bundle it was rebuilt from. */
package wa;

import android.os.Bundle;

public final class e0_2 implements f_2 {
    public static final e_2 I = e0_2::new;

    public final Bundle fields;

    public e0_2(Bundle fields) {
        this.fields = fields;
    }
}

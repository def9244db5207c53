/* Stand-in for the bundled media3 Bundleable.Creator (shrunk name; outside code): rebuilds a value from its Bundle. */
package wa;

import android.os.Bundle;

public interface e_2 {
    f_2 fromBundle(Bundle bundle);
}

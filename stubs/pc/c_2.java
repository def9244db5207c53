/* Stand-in for Play In-App Update's manager provider under an obfuscated name (app-update is served, but its internal classes are not reachable under these shrunk names; plain stand-in): zza() gives the one manager of its context. */
package pc;

import android.content.Context;

public final class c_2 {
    private final Context context;
    private Object manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized Object zza() {
        if (manager == null) {
            manager = new app.helpers.b_2(context);
        }
        return manager;
    }
}

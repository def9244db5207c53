/* Stand-in for Play In-App Update's context module under an obfuscated name (app-update is served, but its internal classes are not reachable under these shrunk names; plain stand-in): the context the manager is built for. */
package a0;

import android.content.Context;

public final class a {
    public final Context b;

    public a(Context context) {
        this.b = context;
    }
}

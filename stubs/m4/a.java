/* Stand-in for Compose UI's lowered Layout steps under an obfuscated name (a served library, handing on to the runtime): n sets the view configuration and gives the node updater, p runs the modifier's materialized content and opens the content group. */
package m4;

import w0.c0_2;
import w0.k_2;

public final class a {
    private a() {
    }

    public static Object n(k_2 composer, Object viewConfiguration, Object setter, k_2 updaterComposer) {
        w0.d0_2.L(composer, viewConfiguration, setter);
        return updaterComposer;
    }

    @SuppressWarnings("unchecked")
    public static void p(int changed, Object content, Object updater, k_2 composer, int key) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(updater, composer, changed);
        ((c0_2) composer).U(key);
    }
}

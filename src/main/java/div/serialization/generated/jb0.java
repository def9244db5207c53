package div.serialization.generated;

import kotlin.Lazy;

/**
 * The SDK's service table by index (the same table as gms.ads.internal.util.a.l), built on first
 * use.
 */
public final class jb0 {
    private jb0() {
    }

    public static Lazy q(int index) {
        return com.google.android.gms.ads.internal.util.a.l(index);
    }
}

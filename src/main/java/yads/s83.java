package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class s83 implements xq_2 {
    public final Bundle fields;

    public s83(Bundle fields) {
        this.fields = fields;
    }

    public static s83 a(Bundle bundle) {
        return new s83(new Bundle(bundle));
    }
}

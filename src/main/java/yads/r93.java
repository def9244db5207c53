package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class r93 implements xq_2 {
    public final Bundle fields;

    public r93(Bundle fields) {
        this.fields = fields;
    }

    public static r93 a(Bundle bundle) {
        return new r93(new Bundle(bundle));
    }
}

package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class m83 implements xq_2 {
    public final Bundle fields;

    public m83(Bundle fields) {
        this.fields = fields;
    }

    public static m83 a(Bundle bundle) {
        return new m83(new Bundle(bundle));
    }
}

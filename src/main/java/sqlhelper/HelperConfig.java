package sqlhelper;

import android.content.Context;

import dbsupport.OpenHelperCallback;

/** Settings of one open helper: context, file name (null for in-memory) and callback. */
public final class HelperConfig {
    public final Context context;
    public String name;
    public OpenHelperCallback callback;

    public HelperConfig(Context context) {
        this.context = context;
    }

    public HelperConfig build() {
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        return this;
    }
}

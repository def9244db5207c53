package core;

import android.content.Context;

import java.util.function.Supplier;

import app.core.SdkHelper;
import app.store.CyreLioClient;

/** Where the analytics client's parts find its context and its store. */
public final class Registry {
    private static final Supplier<Context> CONTEXT = () -> SdkHelper.getCoreInstance().getContext();

    private Registry() {
    }

    public static Supplier<Context> contextHolder() {
        return CONTEXT;
    }

    public static CyreLioClient store() {
        return SdkHelper.getSdkInstance();
    }
}

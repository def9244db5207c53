package yads;

import android.content.Context;

/** Keeps the application context and the value it was started with. */
public class vu1 {
    public Context context;
    public l00 value;

    public static void a(vu1 target, Context context, l00 value) {
        target.context = context.getApplicationContext();
        target.value = value;
    }
}

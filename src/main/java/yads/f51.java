package yads;

import android.graphics.drawable.Drawable;

/** Sets a loaded Yandex image on its target. */
public class f51 {
    public static void a(f51 loader, x41 target, Drawable drawable) {
        target.drawable = drawable;
    }
}

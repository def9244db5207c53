package yads;

import android.graphics.Bitmap;

/** Keeps the bitmap a Yandex image load produced. */
public class y31 {
    public Bitmap bitmap;

    public static void a(v31 owner, y31 target, Bitmap bitmap) {
        target.bitmap = bitmap;
    }
}

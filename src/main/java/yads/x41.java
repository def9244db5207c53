package yads;

/** A Yandex image target. */
public class x41 {
    public android.graphics.drawable.Drawable drawable;
}

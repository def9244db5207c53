package yads;

/** Gets a loaded Yandex image. */
public interface ng1 {
    void a(android.graphics.drawable.Drawable drawable);
}

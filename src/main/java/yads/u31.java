package yads;

/** Gets a loaded Yandex bitmap. */
public interface u31 {
    void b(android.graphics.Bitmap bitmap);
}

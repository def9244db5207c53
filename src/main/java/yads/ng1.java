package yads;

/** Gets a loaded Yandex image. */
public interface ng1 {
    /** Receivers that take no image (MultiTypeHandler2) leave it. */
    default void a(android.graphics.drawable.Drawable drawable) {
    }
}

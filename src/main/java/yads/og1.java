package yads;

/** Gets a Yandex ad-loader result with extra data. */
public interface og1 {
    void a(Object result, ew0 extra);
}

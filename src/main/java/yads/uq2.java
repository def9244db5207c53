package yads;

/** Gets the outcome of a Yandex request. */
public interface uq2 {
    void a(mn3 result);
}

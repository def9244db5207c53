package yads;

/** Owner of a Yandex image load. */
public interface v31 {
}

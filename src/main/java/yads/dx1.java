package yads;

/** Gets a Yandex text value. */
public interface dx1 {
    void c(String text);
}

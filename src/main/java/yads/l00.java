package yads;

/** A value handed to a Yandex ads callback. */
public interface l00 {
}

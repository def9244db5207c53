package yads;

/** A Yandex ad-loader result value. */
public class ff2 {
}

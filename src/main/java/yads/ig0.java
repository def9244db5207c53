package yads;

/** A Yandex ad-loader result value. */
public class ig0 {
}

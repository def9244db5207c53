package yads;

/** Extra data handed with a Yandex ad-loader result. */
public class ew0 {
}

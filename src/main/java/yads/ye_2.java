package yads;

/** The source side of a Yandex ad-loader result. */
public class ye_2 {
}

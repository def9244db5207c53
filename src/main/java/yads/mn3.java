package yads;

/** The outcome of a Yandex request. */
public class mn3 {
}

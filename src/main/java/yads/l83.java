package yads;

/** A Yandex track group. */
public class l83 {
}

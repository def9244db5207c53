package yads;

/** A Yandex player value that a kb0 wraps. */
public class xv {
}

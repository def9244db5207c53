package yads;

/** A Yandex player value that can be rebuilt from a Bundle. */
public interface xq_2 {
}

package yads;

/** A Yandex player data source. */
public interface p30 {
}

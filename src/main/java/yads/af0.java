package yads;

/** Picks Yandex track selections. */
public class af0 {
}

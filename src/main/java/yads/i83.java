package yads;

/** A Yandex player value that lw1.a unwraps. */
public class i83 {
    public Object value;
}

package yads;

/** A Yandex player value that nt2.a releases. */
public interface lt2 {
    void release();
}

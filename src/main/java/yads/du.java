package yads;

/** Something the Yandex player frees when done. */
public interface du {
    void release();
}

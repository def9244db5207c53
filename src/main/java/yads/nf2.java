package yads;

/** A Yandex player listener that ao0.b notifies. */
public interface nf2 {
    void a();
}

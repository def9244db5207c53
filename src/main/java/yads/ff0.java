package yads;

/** Selects the tracks of a Yandex group. */
public interface ff0 {
    java.util.List a(int index, l83 group, int[] support);
}

package yads;

/** Checks five ints together (jw1.a). */
public interface u21 {
    boolean a(int first, int second, int third, int fourth, int fifth);
}

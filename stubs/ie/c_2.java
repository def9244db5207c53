package ie;

/** Stand-in for Firebase's component provider (shrunk name). */
public interface c_2<T> {
    T get();
}

package ie;

/** Stand-in for Firebase's deferred-component handler (shrunk name): b gets the provider once it is there. */
public interface a<T> {
    void b(c_2<T> provider);
}

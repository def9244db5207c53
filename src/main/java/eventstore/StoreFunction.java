package eventstore;

/** Work on the store's database (or on a cursor of it); returns its result. */
public interface StoreFunction {
    Object apply(Object input);
}

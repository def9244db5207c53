package delivery;

/** Takes values handed on by a repository. */
public interface Deliverable {
    void deliver(Object value);
}

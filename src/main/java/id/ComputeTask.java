package id;

/**
 * A named component builder: TaskCallback runs the delegate inside a trace section of that name.
 */
public final class ComputeTask {
    public final Computable delegate;

    public ComputeTask(Computable delegate) {
        this.delegate = delegate;
    }
}

package app.callbacks;

/** Passes results on to its receiver. */
public final class ResultForwarder {
    public final ResultTarget receiver;

    public ResultForwarder(ResultTarget receiver) {
        this.receiver = receiver;
    }
}

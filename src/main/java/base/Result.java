package base;

/** The outcome of a resumed call, as the coroutine frames hand it back: the value it produced. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}

package coroutine;

/**
 * The context a suspend block of the app runs in (what it runs on is up to the block's owner).
 */
public interface ExecutionContext {
}

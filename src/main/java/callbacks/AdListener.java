package callbacks;

/**
 * Gets the result of a pending task.
 */
public interface AdListener {
    void onResult(Object result);
}

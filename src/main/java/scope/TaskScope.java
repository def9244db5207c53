package scope;

/**
 * The scope a suspend block runs in.
 */
public interface TaskScope {
}

package versions;

/**
 * Which piece of app information a version component reports (TaskCallback kind 0 reads it).
 */
public interface RequestType {
}

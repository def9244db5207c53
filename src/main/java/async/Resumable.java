package async;

/** A suspended caller waiting to be resumed. */
public interface Resumable {
}

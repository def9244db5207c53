package media;

/**
 * Data of a load event, passed to analytics listeners.
 */
public final class MediaSourceInfo {
}

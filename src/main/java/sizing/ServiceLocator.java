package sizing;

/**
 * Base of the dimensions a size is made of: a pixel count or undefined.
 */
public abstract class ServiceLocator {
}

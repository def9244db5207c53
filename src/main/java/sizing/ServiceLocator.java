package sizing;

/**
 * Base of the dimension values (dimension.PixelDimension, dimension.UndefinedDimension).
 */
public abstract class ServiceLocator {
}

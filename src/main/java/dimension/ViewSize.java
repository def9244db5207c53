package dimension;

import sizing.ServiceLocator;

/**
 * A width and a height, each a PixelDimension or UndefinedDimension.UNDEFINED.
 */
public final class ViewSize {
    public final ServiceLocator width;
    public final ServiceLocator height;

    public ViewSize(ServiceLocator width, ServiceLocator height) {
        this.width = width;
        this.height = height;
    }
}

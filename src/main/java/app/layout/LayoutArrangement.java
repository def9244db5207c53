package app.layout;

/**
 * An Arrangement shared as a layout default.
 */
public interface LayoutArrangement extends Arrangement {
}

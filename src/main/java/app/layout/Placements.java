package app.layout;

/**
 * How a layout sizes itself around its children.
 */
public enum Placements {
    STANDARD
}

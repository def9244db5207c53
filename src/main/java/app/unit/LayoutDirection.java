package app.unit;

/**
 * Direction in which a row lays out its children.
 */
public enum LayoutDirection {
    Ltr,
    Rtl
}

package layout;

/** Stand-in for Compose's LayoutCoordinates. */
public interface Coordinates {
}

package node;

import layout.Coordinates;

/**
 * Stand-in for Compose's NodeCoordinator: its size packed in a long (width in the high 32 bits,
 * height in the low) and its position in the window, packed the same way as two float bits.
 */
public class CoordinatorNode implements Coordinates {
    public long packedSize;
    public long packedPosition;
}

package positioning;

import layout.Coordinates;

import node.CoordinatorNode;

/** Stand-in for Compose's positionInWindow: the packed window offset of a node. */
public final class LayoutPositions {
    private LayoutPositions() {
    }

    public static long positionOf(Coordinates coordinates) {
        return coordinates instanceof CoordinatorNode ? ((CoordinatorNode) coordinates).packedPosition : 0L;
    }
}

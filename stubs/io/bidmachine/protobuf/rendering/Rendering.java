/* Stand-in for BidMachine's rendering protobuf messages (outside code): only the layout constraint anchors. */
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    private Rendering() {
    }

    public static final class Phase {
        private Phase() {
        }

        public static final class ViewComponent {
            private ViewComponent() {
            }

            public static final class Layout {
                private Layout() {
                }

                public static final class Constraint {
                    private Constraint() {
                    }

                    /**
                     * Unlike a protobuf generated enum, this one carries no wire numbers: it has
                     * no getNumber() or forNumber().
                     */
                    public enum Anchor {
                        ANCHOR_UNSPECIFIED,
                        ANCHOR_LEFT,
                        ANCHOR_RIGHT,
                        ANCHOR_TOP,
                        ANCHOR_BOTTOM,
                        ANCHOR_CENTER_X,
                        ANCHOR_CENTER_Y,
                        UNRECOGNIZED
                    }
                }
            }
        }
    }
}

package sn;

/**
 * The edge or centre line a layout constraint anchors to.
 */
public enum c1_2 {
    Left,
    Right,
    Top,
    Bottom,
    CenterX,
    CenterY
}

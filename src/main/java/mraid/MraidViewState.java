package mraid;

/** MRAID view states. */
public enum MraidViewState {
    DEFAULT,
    RESIZED,
    EXPANDED,
    HIDDEN
}

package playerapi;

/** A renderer's state. */
public enum RenderState {
    IDLE, RENDERING, ENDED
}

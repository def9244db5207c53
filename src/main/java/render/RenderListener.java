package render;

/** Told of a renderer's state change. */
public interface RenderListener {
    void onRenderStateChanged(playerapi.RenderState state);
}

package render;

/** Hands a renderer's events to a listener. */
public class RenderEventDispatcher {
}

package render;

/** Hears a video renderer's events. */
public interface VideoEventListener {
}

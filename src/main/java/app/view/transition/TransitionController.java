package app.view.transition;

/** Plays the view transitions registered with it. */
public interface TransitionController {
}

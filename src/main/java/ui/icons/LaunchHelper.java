package ui.icons;

/** Helper that starts the activities of ad clicks. */
public interface LaunchHelper {
}

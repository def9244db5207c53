package settings;

/**
 * The settings control of a player view; a click runs its action.
 */
public class SettingsController {
    private final Runnable action;

    public SettingsController(Runnable action) {
        this.action = action;
    }

    public void clickAction() {
        action.run();
    }
}

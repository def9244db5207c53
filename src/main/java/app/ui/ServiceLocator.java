package app.ui;

/**
 * Facade of the app's UI state: showingSystemUi is set while a system screen (such as the saved
 * games picker) is in front.
 */
public final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();

    public boolean showingSystemUi;

    public static ServiceLocator getInstance() {
        return instance;
    }
}

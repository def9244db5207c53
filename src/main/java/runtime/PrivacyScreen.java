package runtime;

import upload.Uploader;

/** The transport runtime: one instance, whose dispatcher uploads the events of a context. */
public final class PrivacyScreen {
    private static final PrivacyScreen INSTANCE = new PrivacyScreen();

    public final Uploader dispatcher = new Uploader();

    public static PrivacyScreen getInstance() {
        return INSTANCE;
    }
}

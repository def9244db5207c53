package presentation;

/**
 * Holds the count it was built with.
 */
public final class PrivacySheetPresenter {
    public final int count;

    public PrivacySheetPresenter(int count) {
        this.count = count;
    }
}

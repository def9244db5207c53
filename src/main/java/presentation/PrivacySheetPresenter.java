package presentation;

/** A presenter picked by kind; Alphabets holds five of kind 26. */
public final class PrivacySheetPresenter {
    public final int kind;

    public PrivacySheetPresenter(int kind) {
        this.kind = kind;
    }
}

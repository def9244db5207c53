/*
 * Holds five shared PrivacySheetPresenter instances, each built once at class load with the same
 * argument 26, and reached only through these static fields.
 */
package app.constants;

import presentation.PrivacySheetPresenter;

public abstract class Alphabets {

    public static final PrivacySheetPresenter PRIMARY = new PrivacySheetPresenter(26);

    public static final PrivacySheetPresenter SECONDARY = new PrivacySheetPresenter(26);

    public static final PrivacySheetPresenter TERTIARY = new PrivacySheetPresenter(26);

    public static final PrivacySheetPresenter QUATERNARY = new PrivacySheetPresenter(26);

    public static final PrivacySheetPresenter QUINARY = new PrivacySheetPresenter(26);
}

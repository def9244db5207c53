package ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * What DialogShower shows: the texts, the buttons and what confirming does.
 */
public final class DialogParams {
    /** The dialog kind; 1 is a message with a confirm and a cancel button. */
    public final int kind;
    public Activity activity;
    public String title;
    public String content;
    public String positiveText;
    public String negativeText;
    public Boolean showCloseButton;
    public boolean cancelable = true;
    public boolean autoDismiss = true;
    public DialogInterface.OnClickListener onConfirm;

    public DialogParams(int kind) {
        this.kind = kind;
    }
}

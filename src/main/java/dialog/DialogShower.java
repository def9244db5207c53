/*
 * Builds an AlertDialog from DialogParams and shows it, posting the work to the activity's UI
 * thread so that show can be called from any thread.
 */
package dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import ui.DialogParams;

/**
 * Shows a dialog built from DialogParams on its activity's thread.
 */
public final class DialogShower {
    public static void show(final DialogParams params) {
        // Without an activity there is no window to attach the dialog to, so the call returns and
        // nothing is shown.
        if (params.activity == null) {
            return;
        }
        params.activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(params.activity)
                    .setTitle(params.title)
                    .setMessage(params.content)
                    .setCancelable(params.cancelable);
            // A null or empty label leaves the button out. The negative button below follows the
            // same rule.
            if (params.positiveText != null && !params.positiveText.isEmpty()) {
                builder.setPositiveButton(params.positiveText, (dialog, which) -> {
                    // onConfirm is optional, so a positive button with no callback only dismisses
                    // the dialog.
                    if (params.onConfirm != null) {
                        params.onConfirm.onClick(dialog, which);
                    }
                    if (params.autoDismiss) {
                        dialog.dismiss();
                    }
                });
            }
            if (params.negativeText != null && !params.negativeText.isEmpty()) {
                builder.setNegativeButton(params.negativeText, (dialog, which) -> dialog.dismiss());
            }
            // Boolean.TRUE.equals counts a null showCloseButton as false. When it is true, the
            // neutral button acts as a close button.
            if (Boolean.TRUE.equals(params.showCloseButton)) {
                builder.setNeutralButton("\u00d7", (DialogInterface dialog, int which) -> dialog.dismiss());
            }
            builder.show();
        });
    }
}

package actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import sheets.SheetItem;

/**
 * Click on a sheet row; kind 11 opens the row's link (when it has one) and closes the dialog.
 */
public final class ItemClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind != 11) {
            return;
        }
        Dialog dialog = (Dialog) owner;
        SheetItem row = (SheetItem) item;
        if (row.url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(row.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                dialog.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No browser: the sheet still closes.
            }
        }
        dialog.dismiss();
    }
}

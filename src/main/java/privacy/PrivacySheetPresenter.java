/*
 * Builds sheet items from the given rows and shows them in a bottom sheet dialog, replacing the
 * static weak reference to the dialog shown last.
 */
package privacy;

import android.content.Context;

import app.dialog2.BottomSheetDialog;

import io.bidmachine.PrivacySheetData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sheets.SheetData;
import sheets.SheetItem;

/**
 * Opens the privacy sheet; the dialog shown last is kept (weakly) in BottomSheetDialog.instanceRef.
 */
public final class PrivacySheetPresenter {

    private PrivacySheetPresenter() {
    }

    public static void show(Context context, PrivacySheetData.Params params) {
        List<SheetItem> items = new ArrayList<>();
        for (String[] row : params.rows) {
            // A row's first cell is the title and its optional second cell the item's third
            // argument. A one-cell row gives null there, and an empty row throws.
            items.add(new SheetItem(row[0], null, row.length > 1 ? row[1] : null));
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context, new SheetData(params.title, params.subtitle, items));
        // The weak reference lets a closed dialog be collected while other code can still reach
        // the current one.
        BottomSheetDialog.instanceRef = new WeakReference(dialog);
        dialog.show();
    }
}

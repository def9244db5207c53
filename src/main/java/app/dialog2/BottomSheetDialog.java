/*
 * Full-screen dialog that shows a SheetData as a title, a subtitle and one clickable row per sheet
 * item. The constructor stores the sheet, builds the content holder from a ViewFactory and
 * configures the window. onCreate then takes the SettingsController from that holder, wires its
 * close button, applies window flags and fills in the rows. Each row gets an ItemClickAction bound
 * to this dialog and its own SheetItem.
 */
package app.dialog2;

import actions.ItemClickAction;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import compat.WindowHelper;

import core.SnapshotLoader;

import goods.show.sorting.puzzle.beauty.game.R;

import handlers.ClickHandler;

import io.ktor.utils.io.t0_2;

import java.lang.ref.WeakReference;
import java.util.List;

import sheets.SheetData;
import sheets.SheetItem;

import ui.SettingsController;

import views.ViewFactory;

public final class BottomSheetDialog extends Dialog {
    /**
     * Static and starts out holding nothing; being a WeakReference, it does not keep its referent
     * from being collected.
     */
    public static WeakReference instanceRef = new WeakReference(null);
    public final SheetData sheet;
    public final SnapshotLoader contentView;

    public BottomSheetDialog(Context context, SheetData sheet) {
        super(context, R.style.Bm_BottomSheetDialog);
        this.sheet = sheet;
        contentView = t0_2.u(new ViewFactory(context, 4));
        Window window = getWindow();
        // The window feature is requested here in the constructor because Android only accepts
        // requestFeature before content is set, which happens later in onCreate.
        if (window != null) window.requestFeature(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SnapshotLoader loader = contentView;
        SettingsController view = (SettingsController) loader.getValue();
        // The close listener receives this dialog, so a close click can act on it.
        view.setOnCloseClickListener(new ClickHandler(this, 7));
        setContentView(view);
        Window win = getWindow();
        if (win != null) {
            win.addFlags(Integer.MIN_VALUE);
            win.setLayout(-1, -1);
            // Lay the content out behind the system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowHelper.applyEdgeToEdge(win);
            } else {
                View decorView = win.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x700);
            }
        }
        SettingsController contentView = (SettingsController) loader.getValue();
        // Emptied before the loop so that the list shows only this sheet's items.
        contentView.clearItems();
        SheetData data = this.sheet;
        contentView.setTitle(data.title);
        contentView.setSubtitle(data.subtitle);
        for (SheetItem item : (List<SheetItem>) data.items) {
            Bitmap bitmap = item.icon;
            // An item with no icon gets a null drawable instead of a failed BitmapDrawable
            // construction.
            BitmapDrawable bitmapDrawable = bitmap != null ? new BitmapDrawable(contentView.getResources(), bitmap) : null;
            ItemClickAction listener = new ItemClickAction(11, this, item);
            contentView.addItem(item.label, bitmapDrawable, listener);
        }
    }
}

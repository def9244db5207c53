/*
 * Checks BottomSheetDialog on a real activity. Showing it fills its window and builds a
 * SettingsController content view with a title, a subtitle and one row per sheet item. Clicking a
 * row that has a link opens the link in an ACTION_VIEW intent and dismisses the dialog, and the
 * close button dismisses it too.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sheets.SheetData;
import sheets.SheetItem;
import ui.SettingsController;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetDialogTest {
  @Test
  public void showsSheetRowsAndHandlesClicks() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    SheetData data = new SheetData("T", "S", Arrays.asList(new SheetItem("Policy", icon, "https://example.com/p"), new SheetItem("Plain", null, null)));
    BottomSheetDialog dialog = new BottomSheetDialog(activity, data);
    dialog.show();

    // contentView is read through getValue, which yields the controller built for this dialog.
    SettingsController content = (SettingsController) dialog.contentView.getValue();
    assertEquals("T", content.titleView.getText().toString());
    assertEquals("S", content.subtitleView.getText().toString());
    assertEquals(2, content.itemsView.getChildCount());
    TextView first = (TextView) content.itemsView.getChildAt(0);
    // Only the item given an icon gets a start compound drawable, and the item with a null icon
    // has none.
    assertNotNull(first.getCompoundDrawablesRelative()[0]);
    assertNull(((TextView) content.itemsView.getChildAt(1)).getCompoundDrawablesRelative()[0]);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);

    // Clicking the linked row starts a view intent for its link and dismisses the dialog.
    first.performClick();
    Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://example.com/p", opened.getDataString());
    assertFalse(dialog.isShowing());

    // A fresh dialog on the same data covers the close-button path, because the first dialog is
    // already dismissed.
    BottomSheetDialog second = new BottomSheetDialog(activity, data);
    second.show();
    assertTrue(second.isShowing());
    ((SettingsController) second.contentView.getValue()).closeButton.performClick();
    assertFalse(second.isShowing());
  }
}

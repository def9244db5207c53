package sheets;

import android.graphics.Bitmap;

/**
 * One sheet row: its label, optional icon and optional link.
 */
public final class SheetItem {
    public final String label;
    public final Bitmap icon;
    public final String url;

    public SheetItem(String label, Bitmap icon, String url) {
        this.label = label;
        this.icon = icon;
        this.url = url;
    }
}

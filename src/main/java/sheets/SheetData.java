package sheets;

import java.util.List;

/**
 * Content of a sheet: title, subtitle and rows.
 */
public final class SheetData {
    public final String title;
    public final String subtitle;
    public final List<SheetItem> items;

    public SheetData(String title, String subtitle, List<SheetItem> items) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}

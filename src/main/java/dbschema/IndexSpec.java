/*
 * Wraps one expected index as Room's TableInfo.Index, which TableSpec collects into its TableInfo.
 */
package dbschema;

import androidx.room.util.TableInfo;

import java.util.List;

/** One expected index, as Room's TableInfo.Index. */
public final class IndexSpec {
    public final TableInfo.Index index;

    public IndexSpec(String name, List<String> columns, List<String> orders, boolean unique) {
        // Room's constructor takes unique second, before the column and order lists.
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}

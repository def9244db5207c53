/*
 * Wraps one expected column as Room's TableInfo.Column, so TableSpec can copy it straight into a
 * TableInfo.
 */
package dbschema;

import androidx.room.util.TableInfo;

/** One expected column, as Room's TableInfo.Column. */
public final class ColumnSpec {
    public final TableInfo.Column column;

    public ColumnSpec(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        // Room's constructor takes the arguments in a different order: name, type, notNull,
        // primary key position, default value, createdFrom.
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}

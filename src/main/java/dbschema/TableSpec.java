package dbschema;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table's schema as Room's TableInfo: built from the expected specs, or read from the database
 * by TableReader. Two specs are equal when Room's TableInfo says so.
 */
public final class TableSpec {
    public final TableInfo info;

    public TableSpec(TableInfo info) {
        this.info = info;
    }

    public TableSpec(String name, Map<String, ColumnSpec> columns, Set foreignKeys, Set<IndexSpec> indices) {
        Map<String, TableInfo.Column> infoColumns = new HashMap<>();
        for (Map.Entry<String, ColumnSpec> entry : columns.entrySet()) {
            infoColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> infoIndices = new HashSet<>();
        for (IndexSpec index : indices) {
            infoIndices.add(index.index);
        }
        this.info = new TableInfo(name, infoColumns, new HashSet<>(foreignKeys), infoIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSpec && info.equals(((TableSpec) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}

package database;

/**
 * A prepared statement: 1-based bind indexes, 0-based column indexes; step moves to the next row.
 */
public interface SqlStatement {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    boolean step();

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    double getDouble(int index);

    String getText(int index);

    boolean isNull(int index);

    void close();

    /** Value first, index second. */
    void bindDouble(double value, int index);
}

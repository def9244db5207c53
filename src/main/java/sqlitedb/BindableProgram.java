package sqlitedb;

import java.io.Closeable;

/** Takes the arguments of a statement by 1-based index; bindDouble takes the value first. */
public interface BindableProgram extends Closeable {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindBlob(int index, byte[] bytes);

    @Override
    void close();
}

/*
 * Adapts an androidx.sqlite connection to the app's SqlConnection interface. prepare wraps each
 * prepared statement in a Statement, and each Statement method hands its call straight on to the
 * wrapped statement. Callers bind values, step through the rows, read the columns and then close
 * the statement.
 */
package sqlconn;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import database.SqlConnection;
import database.SqlStatement;

/** A Room (androidx.sqlite) connection as the app's SqlConnection; statements hand on to it. */
public final class DbConnection implements SqlConnection {
    public final SQLiteConnection connection;

    public DbConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public SqlStatement prepare(String sql) {
        // Each call prepares a new statement. The caller owns it and must close it when done.
        return new Statement(connection.prepare(sql));
    }

    /** An androidx.sqlite statement as the app's SqlStatement. */
    public static final class Statement implements SqlStatement {
        private final SQLiteStatement statement;

        /**
         * The constructor is package-private, so code outside sqlconn gets statements only through
         * prepare.
         */
        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindText(int index, String value) {
            statement.bindText(index, value);
        }

        @Override
        public void bindDouble(double value, int index) {
            // The app's interface takes the value before the index, so the arguments are swapped
            // here into the index-first order of androidx.sqlite.
            statement.bindDouble(index, value);
        }

        @Override
        public boolean step() {
            // Returns true while a row is available to read, and false once the statement has run
            // to its end.
            return statement.step();
        }

        @Override
        public int getColumnCount() {
            return statement.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return statement.getColumnName(index);
        }

        @Override
        public long getLong(int index) {
            return statement.getLong(index);
        }

        @Override
        public double getDouble(int index) {
            return statement.getDouble(index);
        }

        @Override
        public String getText(int index) {
            return statement.getText(index);
        }

        @Override
        public boolean isNull(int index) {
            return statement.isNull(index);
        }

        @Override
        public void close() {
            statement.close();
        }
    }
}

package database;

/**
 * An open connection to the app database.
 */
public interface SqlConnection {
    SqlStatement prepare(String sql);
}

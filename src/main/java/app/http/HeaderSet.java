package app.http;

/**
 * Header values by name.
 */
public interface HeaderSet {
}

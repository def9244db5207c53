/*
 * Returns the BasicLogger for a name; DefaultLoggerFactory keeps one per name.
 */
package app.logapi;

public interface BasicLoggerFactory {
    BasicLogger getLogger(String name);
}

/*
 * Severities that Logger maps onto Android log priorities, lowest first.
 */
package clickpoint;

public enum LogLevel {
    debug, info, warning, error
}

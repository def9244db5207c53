package reflect;

/**
 * The reflection helpers under this package name; the one implementation is util.AppLog.
 */
public class AppLog extends util.AppLog {
}

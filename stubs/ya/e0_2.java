/* Stand-in for Crashlytics' report encoder (shrunk name; Firebase is not served). */
package ya;

public final class e0_2 {
}

/* Stand-in for a Firebase Remote Config real-time update (Firebase is not served). */
package qe;

public final class ConfigUpdate {
}

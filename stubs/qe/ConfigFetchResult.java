/* Stand-in for a Firebase Remote Config fetch response (Firebase is not served). */
package qe;

public final class ConfigFetchResult {
}

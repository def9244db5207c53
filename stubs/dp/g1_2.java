/* Stand-in for ktor's HttpTimeout configuration under its obfuscated name (outside code): a is the timeout in ms (null: none); a(value) checks a timeout value. */
package dp;

public final class g1_2 {
    public Long a;

    public static Long a(Long value) {
        if (value != null && value <= 0) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS");
        }
        return value;
    }
}

/* Stand-in for ktor's ParametersBuilder factory under its obfuscated name (outside code). */
package bd;

public final class b_2 {
    private b_2() {
    }

    public static jp.z_2 a() {
        return new jp.z_2();
    }
}

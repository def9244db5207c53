/* Stand-in for ktor's HttpMethod under its obfuscated name (outside code): the method name. */
package jp;

public final class f_2 {
    public final String value;

    public f_2(String value) {
        this.value = value;
    }
}

/* Stand-in for ktor's HeaderValueWithParameters under its obfuscated name (outside code): a header value with "; name=value" parameters. */
package jp;

public class k_2 {
    public final String value;

    public k_2(String value) {
        this.value = value;
    }

    /** The value of parameter name (quotes removed), or null. Names match ignoring case. */
    public final String a(String name) {
        String[] parts = value.split(";");
        for (int p = 1; p < parts.length; p++) {
            int equals = parts[p].indexOf('=');
            if (equals > 0 && parts[p].substring(0, equals).trim().equalsIgnoreCase(name)) {
                String found = parts[p].substring(equals + 1).trim();
                return found.length() >= 2 && found.startsWith("\"") && found.endsWith("\"") ? found.substring(1, found.length() - 1) : found;
            }
        }
        return null;
    }
}

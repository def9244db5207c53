/* Stand-in for ktor's HeaderValueWithParameters under its obfuscated name (outside code): a header value with "; name=value" parameters, parsed by ktor. */
package jp;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.HeaderValueWithParameters;

public class k_2 {
    public final String value;

    public k_2(String value) {
        this.value = value;
    }

    /** The value of parameter name (quotes removed), or null. Names match ignoring case. */
    public final String a(String name) {
        return HeaderValueWithParameters.Companion.parse(value, (content, parameters) -> {
            for (HeaderValueParam parameter : parameters) {
                if (parameter.getName().equalsIgnoreCase(name)) {
                    return parameter.getValue();
                }
            }
            return null;
        });
    }
}

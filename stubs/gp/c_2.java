/* Stand-in for ktor's HttpClientConfig under its obfuscated name (outside code): wraps the real config; c installs ktor's HttpTimeout with a timeout option's value as the request timeout. */
package gp;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.HttpTimeoutKt;

import kotlin.Unit;

public final class c_2 {
    private final HttpClientConfig<?> config;

    public c_2(HttpClientConfig<?> config) {
        this.config = config;
    }

    public void c(Object configuration) {
        Long timeout = ((dp.g1_2) configuration).a;
        config.install(HttpTimeoutKt.getHttpTimeout(), options -> {
            options.setRequestTimeoutMillis(timeout);
            return Unit.INSTANCE;
        });
    }
}

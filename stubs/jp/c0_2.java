/* Stand-in for ktor's URL parsing (takeFrom) under its obfuscated name (outside code): ktor's URLBuilder.takeFrom parses the string, and its parts fill the URLBuilder stand-in. */
package jp;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLParserKt;

public final class c0_2 {
    private c0_2() {
    }

    public static b0_2 b(b0_2 builder, String url) {
        URLBuilder parsed = URLParserKt.takeFrom(new URLBuilder(), url);
        builder.d = parsed.getProtocol().getName();
        builder.a_4 = parsed.getHost();
        builder.h = parsed.getPort();
        builder.d(URLBuilderKt.getEncodedPath(parsed));
        builder.e = parsed.getEncodedUser();
        builder.f = parsed.getEncodedPassword();
        for (String name : parsed.getEncodedParameters().names()) {
            for (String value : parsed.getEncodedParameters().getAll(name)) {
                builder.i.append(name, value);
            }
        }
        builder.g = parsed.getEncodedFragment();
        builder.b = parsed.getTrailingQuery();
        return builder;
    }
}

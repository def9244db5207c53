/* Stand-in for ktor's URL parsing (takeFrom) under its obfuscated name (outside code): fills a URLBuilder from a URL string. */
package jp;

import java.net.URI;

public final class c0_2 {
    private c0_2() {
    }

    public static b0_2 b(b0_2 builder, String url) {
        URI uri = URI.create(url.trim());
        if (uri.getScheme() != null) builder.d = uri.getScheme();
        if (uri.getHost() != null) builder.a_4 = uri.getHost();
        builder.h = Math.max(uri.getPort(), 0);
        builder.d(uri.getRawPath() == null ? "" : uri.getRawPath());
        String userInfo = uri.getRawUserInfo();
        if (userInfo != null) {
            int colon = userInfo.indexOf(':');
            builder.e = colon < 0 ? userInfo : userInfo.substring(0, colon);
            builder.f = colon < 0 ? null : userInfo.substring(colon + 1);
        }
        String query = uri.getRawQuery();
        builder.b = query != null && query.isEmpty();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                builder.i.append(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
            }
        }
        builder.g = uri.getRawFragment() == null ? "" : uri.getRawFragment();
        return builder;
    }
}

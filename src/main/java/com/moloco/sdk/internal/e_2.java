/*
 * Sends JSON POST requests over HttpURLConnection and returns the first 2xx answer with its body
 * and the server's Date header. a() builds the address through withParams, writes the body, and on
 * a 2xx code reads the body through read. Any other code, or any IO or runtime error, moves on to
 * the next attempt. Each attempt opens and disconnects its own connection, so calls share no
 * state.
 */
package com.moloco.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A plain HTTP client: POSTs a body and reads the answer with the server's clock. */
public class e_2 {
    /** An answer: status code, body and the server time from its Date header (0 if absent). */
    public static final class Response {
        public final int code;
        public final String body;
        public final long serverTime;

        Response(int code, String body, long serverTime) {
            this.code = code;
            this.body = body;
            this.serverTime = serverTime;
        }
    }

    /**
     * POSTs body to url with the headers and query parameters, trying up to retries times; the
     * first 2xx answer, or null when no attempt got one (or url is null).
     */
    public Response a(String url, Map<String, String> headers, String body, Map<String, String> params, int retries) {
        if (url == null) {
            return null;
        }
        // At least one attempt is made, since retries of 0 or below still give one try. Attempts
        // follow each other at once, with no wait between them.
        for (int attempt = 0; attempt < Math.max(1, retries); attempt++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(withParams(url, params)).openConnection();
                connection.setRequestMethod("POST");
                // Connecting and reading are each capped at 15 seconds per attempt, so one attempt
                // can take up to 30 seconds.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                try (OutputStream out = connection.getOutputStream()) {
                    // A null body is sent as an empty body, so the request stays a POST with
                    // output.
                    out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    // getDate gives 0 when the answer has no Date header, and serverTime keeps
                    // that 0.
                    return new Response(code, read(connection.getInputStream()), connection.getDate());
                }
            } catch (IOException | RuntimeException ignored) {
                // the next attempt follows
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return null;
    }

    private static String withParams(String url, Map<String, String> params) throws IOException {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // Parameters are joined with & after an existing query, or start a new one with ?. For
        // example "/track?a=1" with {k: "v w"} becomes "/track?a=1&k=v+w", because URLEncoder
        // writes spaces as +. A null value is written as the text "null".
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // Reads until the end of the stream, and try-with-resources closes both the input
            // stream and the buffer.
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

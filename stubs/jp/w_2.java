/* Stand-in for a ktor http request type under its obfuscated name (outside code): the request a send keeps while it runs. */
package jp;

public final class w_2 {
    public final String url;

    public w_2(String url) {
        this.url = url;
    }
}

/* Stand-in for ktor's Url under its obfuscated name (outside code): the parts of a parsed URL. */
package jp;

public final class g0_2 {
    public final String protocol;
    public final String host;
    public final int port;
    public final String encodedPath;
    public final z_2 parameters;
    public final String fragment;
    public final String user;
    public final String password;

    public g0_2(String protocol, String host, int port, String encodedPath, z_2 parameters, String fragment, String user, String password) {
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.encodedPath = encodedPath;
        this.parameters = parameters;
        this.fragment = fragment;
        this.user = user;
        this.password = password;
    }
}

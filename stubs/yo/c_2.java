/* Stand-in for ktor's HttpClient under its obfuscated name (outside code): the client keeps the configuration block it was built with. */
package yo;

public final class c_2 {
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> config;

    public c_2(kotlin.jvm.functions.Function1<Object, kotlin.Unit> config) {
        this.config = config;
    }
}

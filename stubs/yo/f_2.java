/* Stand-in for ktor's HttpClient(block) factory under its obfuscated name (outside code). */
package yo;

public final class f_2 {
    private f_2() {
    }

    public static c_2 a(kotlin.jvm.functions.Function1<Object, kotlin.Unit> block) {
        return new c_2(block);
    }
}

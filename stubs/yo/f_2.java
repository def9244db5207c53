/*
 * Stand-in for ktor's HttpClient(block) factory under its obfuscated name (outside code): the
 * client (yo.c_2) keeps its stored entries under the temp directory (the app's cache dir on a
 * device), and the setup block is run on it.
 */
package yo;

import java.io.File;

public final class f_2 {
    private f_2() {
    }

    public static c_2 a(kotlin.jvm.functions.Function1<Object, kotlin.Unit> block) {
        c_2 client = new c_2(new File(System.getProperty("java.io.tmpdir"), "moloco-http"));
        block.invoke(client);
        return client;
    }
}

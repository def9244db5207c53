/* Stand-in for ktor's HttpClient(block) factory under its obfuscated name (outside code): a real ktor client on the CIO engine, the setup block run on its configuration. */
package yo;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.cio.CIO;

import kotlin.Unit;

public final class f_2 {
    private f_2() {
    }

    public static HttpClient a(kotlin.jvm.functions.Function1<Object, Unit> block) {
        return HttpClientKt.HttpClient(CIO.INSTANCE, config -> block.invoke(config));
    }
}

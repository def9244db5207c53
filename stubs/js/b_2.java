/* Stand-in for kotlinx.serialization.json's Json { } builder function under its obfuscated name (outside code): hands on to the real library. */
package js;

public final class b_2 {
    private b_2() {
    }

    /** Json { builderAction() } from the default Json. */
    public static kotlinx.serialization.json.Json L(kotlin.jvm.functions.Function1<? super kotlinx.serialization.json.JsonBuilder, kotlin.Unit> builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }
}

/* Stand-in for Compose UI's painterResource under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): the painter is named by its drawable resource id. n hands on to kotlinx.coroutines' runBlocking; c holds the finished call's value. */
package gk;

public final class a {
    private a() {
    }

    public static Object Q(int resId, w0.k_2 composer) {
        return Integer.valueOf(resId);
    }

    public wq.i0_2<Object> c;

    /** Runs block (a suspend function of the scope) in context until it finishes; c holds its value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static a n(kotlin.coroutines.CoroutineContext context, Object block) throws InterruptedException {
        a call = new a();
        call.c = new wq.i0_2<>(kotlinx.coroutines.BuildersKt.runBlocking(context, (kotlin.jvm.functions.Function2) block));
        return call;
    }
}

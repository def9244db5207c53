/* Stand-in for Compose UI's painterResource under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): the painter is named by its drawable resource id. n hands on to kotlinx.coroutines' runBlocking; c holds the finished call's value. */
package gk;

public final class a {
    private a() {
    }

    public static Object Q(int resId, w0.k_2 composer) {
        return Integer.valueOf(resId);
    }

    /** materializerOf(modifier): content that opens and closes the modifier's group (the UI's modifier nodes are not in this build) */
    public static lq.h_2 O(h1.m_2 modifier) {
        return (updater, composer, changed) -> {
            ((w0.c0_2) composer).U(509942095);
            ((w0.c0_2) composer).q(false);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** launch(scope) { block } */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job w(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public wq.i0_2<Object> c;

    /** Runs block (a suspend function of the scope) in context until it finishes; c holds its value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static a n(kotlin.coroutines.CoroutineContext context, Object block) throws InterruptedException {
        a call = new a();
        call.c = new wq.i0_2<>(kotlinx.coroutines.BuildersKt.runBlocking(context, (kotlin.jvm.functions.Function2) block));
        return call;
    }

    /** The painter of a drawable resource, as the source form calls it. */
    public static p1.c_2 Q(int resId) {
        return new p1.c_2(resId);
    }
}

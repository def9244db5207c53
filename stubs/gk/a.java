/* Stand-in for Compose UI helpers under an obfuscated name (a served library): O is the real materializerOf (the modifier materialized on the node); Q is the real painterResource (the source form's Q names the painter by its drawable id, made real where it is drawn). n hands on to kotlinx.coroutines' runBlocking; c holds the finished call's value. */
package gk;

public final class a {
    private a() {
    }

    public static Object Q(int resId, w0.k_2 composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(resId, w0.c0_2.unwrap(composer), 0);
    }

    /** materializerOf(modifier): content that sets the materialized modifier and the key hash on the node */
    public static lq.h_2 O(h1.m_2 modifier) {
        return (updater, composer, changed) -> {
            androidx.compose.runtime.Composer real = w0.c0_2.unwrap(composer);
            int keyHash = real.getCompoundKeyHash();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(real, h1.m_2.real(modifier));
            ((w0.c0_2) composer).U(509942095);
            w0.d0_2.L((w0.k_2) composer, materialized, b2.b_2.modifier);
            w0.d0_2.L((w0.k_2) composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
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

/* Stand-in for ktor's reader coroutine body under its obfuscated name (outside code): hands on to ktor's reader in the scope and waits for it, so a failed block cancels the channel. */
package io.ktor.utils.io;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class f0_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> block;
    private final ByteChannel channel;

    @SuppressWarnings("unchecked")
    public f0_2(Object block, ByteChannel channel, Object continuation) {
        this.block = (Function2<Object, Object, Object>) block;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ByteReadChannelOperationsKt.reader((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, channel, block)
                .getJob().join((Continuation<? super kotlin.Unit>) continuation);
    }
}

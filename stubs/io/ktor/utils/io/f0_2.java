/* Stand-in for ktor's reader coroutine body under its obfuscated name (outside code): runs the block over the channel in a ktor ReaderScope. */
package io.ktor.utils.io;

import kotlin.coroutines.Continuation;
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
        return block.invoke(new ReaderScope(channel, ((CoroutineScope) scope).getCoroutineContext()), (Continuation<?>) continuation);
    }
}

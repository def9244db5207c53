/* Stand-in for ktor's writer coroutine body under its obfuscated name (outside code): runs the block over the channel. */
package io.ktor.utils.io;

import kotlin.jvm.functions.Function2;

public final class f0_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> block;
    private final m_2 channel;

    @SuppressWarnings("unchecked")
    public f0_2(Object block, m_2 channel, Object continuation) {
        this.block = (Function2<Object, Object, Object>) block;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(channel, continuation);
    }
}

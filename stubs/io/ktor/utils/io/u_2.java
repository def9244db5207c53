/* Stand-in for ktor's job completion handler under its obfuscated name (outside code): kind 0 closes the channel with the job's cause. */
package io.ktor.utils.io;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u_2 implements Function1<Throwable, Unit> {
    private final m_2 channel;
    private final int kind;

    public u_2(m_2 channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        channel.close(cause);
        return Unit.INSTANCE;
    }
}

/* Stand-in for ktor's WriterJob under its obfuscated name (outside code): the channel and the job that works on it. */
package io.ktor.utils.io;

public final class q0_2 {
    public final m_2 channel;
    public final e0_2 job;

    public q0_2(m_2 channel, e0_2 job) {
        this.channel = channel;
        this.job = job;
    }
}

/* Stand-in for ktor's ChannelJob under its obfuscated name (outside code): the job behind a channel. */
package io.ktor.utils.io;

import kotlinx.coroutines.Job;

public final class e0_2 {
    public final Job job;

    public e0_2(Job job, Object continuation) {
        this.job = job;
    }
}

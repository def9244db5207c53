/*
 * Static forwarders that give Java callers kotlinx.coroutines' Job and CoroutineScope factory
 * functions.
 */
package scopes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine jobs and scopes, handed on to kotlinx.coroutines.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Job newJob() {
        // A null parent makes a new root job, not a child of any other job.
        return JobKt.Job(null);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}

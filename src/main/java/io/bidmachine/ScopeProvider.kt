/*
 * Each call returns a new scope, built by ServiceLocator.createScope from ServiceLocator.newJob
 * combined with IoScheduler.instance. The companion's instance is one shared provider.
 */
package io.bidmachine

import coroutines.DispatcherRegistry
import schedulers.IoScheduler
import scopes.ServiceLocator

class ScopeProvider : () -> Any {

    override fun invoke(): Any {
        val job = ServiceLocator.newJob()
        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
        return ServiceLocator.createScope(job.plus(IoScheduler.instance))
    }

    companion object {
        @JvmField
        val instance = ScopeProvider()
    }
}

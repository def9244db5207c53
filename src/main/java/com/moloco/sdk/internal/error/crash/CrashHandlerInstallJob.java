/*
 * Coroutine body that installs CrashUncaughtHandler as the default uncaught exception handler for
 * all threads, first saving the earlier default in the installer's previousHandler field.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class CrashHandlerInstallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrashHandlerInstaller handler;

    public CrashHandlerInstallJob(CrashHandlerInstaller crashHandlerInstaller, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.handler = crashHandlerInstaller;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start of the coroutine gets a fresh job bound to the same installer.
        return new CrashHandlerInstallJob(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new job at once with Unit as the resume value; the body never suspends, so this
        // returns Unit.
        return ((CrashHandlerInstallJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CrashHandlerInstaller crashHandlerInstaller = this.handler;
        // Runs only while previousHandler is null; the earlier default must be read before the
        // replacement, or the new CrashUncaughtHandler would be saved instead.
        if (crashHandlerInstaller.previousHandler == null) {
            crashHandlerInstaller.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashUncaughtHandler(crashHandlerInstaller));
        }
        return Unit.INSTANCE;
    }
}

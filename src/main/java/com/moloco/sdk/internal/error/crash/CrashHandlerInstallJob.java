package com.moloco.sdk.internal.error.crash;

import eq.i_2;

import io.bidmachine.j1_2;

import lq.g_2;

import wq.d0_2;

import yp.x_2;

public final class CrashHandlerInstallJob extends i_2 implements g_2 {
    public final CrashHandlerInstaller handler;

    public CrashHandlerInstallJob(CrashHandlerInstaller crashHandlerInstaller, cq.d_2 continuation) {
        super(2, continuation);
        this.handler = crashHandlerInstaller;
    }

    @Override
    public final cq.d_2 create(Object obj, cq.d_2 continuation) {
        return new CrashHandlerInstallJob(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CrashHandlerInstallJob) create((d0_2) obj, (cq.d_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dq.a coroutineSingletons = dq.a.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        CrashHandlerInstaller crashHandlerInstaller = this.handler;
        // Installs once: a non-null previousHandler means the wrapper is already in place, so a
        // repeat run does nothing.
        if (crashHandlerInstaller.previousHandler == null) {
            // Saved before replacing, so the old default handler, possibly null, is kept rather
            // than lost.
            crashHandlerInstaller.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashUncaughtHandler(crashHandlerInstaller));
        }
        return x_2.a;
    }
}

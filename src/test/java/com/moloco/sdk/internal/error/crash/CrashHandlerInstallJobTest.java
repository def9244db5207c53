package com.moloco.sdk.internal.error.crash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.acm.recorder.RecorderImpl;
import com.moloco.sdk.internal.error.api.ErrorApiImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;

public class CrashHandlerInstallJobTest {
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void installsOnceAndHandsCrashesToThePreviousHandler() throws Exception {
        List<Throwable> seen = new ArrayList<>();
        Thread.UncaughtExceptionHandler original = (t, e) -> seen.add(e);
        Thread.setDefaultUncaughtExceptionHandler(original);
        CrashHandlerInstaller installer = new CrashHandlerInstaller(
                new CrashReporter(new ArrayList<>(), new ErrorApiImpl(), new RecorderImpl()));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CrashHandlerInstallJob(installer, null));
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CrashHandlerInstallJob(installer, null));

        assertTrue(installed instanceof CrashUncaughtHandler);
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(original, installer.previousHandler);
        RuntimeException crash = new RuntimeException("boom");
        installed.uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, seen.get(0));
    }
}

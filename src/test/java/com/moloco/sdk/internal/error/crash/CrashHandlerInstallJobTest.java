/*
 * Installs the crash handler through CrashHandlerInstallJob twice and checks that the second run
 * changes nothing and that the installed CrashUncaughtHandler keeps the handler it replaced. It
 * then feeds the handler two throwables: one from a real SDK call and one carrying only a frame
 * outside the SDK. Both are passed on to the previous handler in order, while the recorder gets a
 * single sdk_crash event, for the first. The handler saved at construction is put back after the
 * test.
 */
package com.moloco.sdk.internal.error.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.acm.recorder.RecorderImpl;
import com.moloco.sdk.internal.error.api.ErrorApiImpl;
import com.moloco.sdk.internal.error.crash.filters.CrashFilter;
import com.moloco.sdk.service_locator.ServiceKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;

public class CrashHandlerInstallJobTest {
    /**
     * JUnit makes a new instance for each test, so this captures the handler in place before that
     * test changes it.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void installsOnceReportsTheSdksCrashesAndHandsEveryCrashToThePreviousHandler() throws Exception {
        List<Throwable> seen = new ArrayList<>();
        Thread.UncaughtExceptionHandler original = (t, e) -> seen.add(e);
        Thread.setDefaultUncaughtExceptionHandler(original);
        RecorderImpl recorder = new RecorderImpl();
        CrashHandlerInstaller installer = new CrashHandlerInstaller(
                new CrashReporter(Collections.singletonList(new CrashFilter()), new ErrorApiImpl(), recorder));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CrashHandlerInstallJob(installer, null));
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // A second install must not wrap the installed handler again; previousHandler still being
        // original below shows it did not.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CrashHandlerInstallJob(installer, null));

        assertTrue(installed instanceof CrashUncaughtHandler);
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(original, installer.previousHandler);
        RuntimeException sdkCrash = null;
        try {
            // Invoking ServiceKeys with 99 throws an IllegalStateException whose stack trace runs
            // through SDK classes.
            new ServiceKeys(99).invoke();
        } catch (IllegalStateException e) {
            sdkCrash = e;
        }
        RuntimeException gameCrash = new RuntimeException("boom");
        // The stack is replaced so that its only frame lies in a class outside the SDK packages.
        gameCrash.setStackTrace(new StackTraceElement[] {new StackTraceElement("com.example.Game", "run", "Game.java", 1)});
        installed.uncaughtException(Thread.currentThread(), sdkCrash);
        installed.uncaughtException(Thread.currentThread(), gameCrash);
        assertEquals(List.of(sdkCrash, gameCrash), seen);
        assertEquals(1, recorder.events.size());
        assertEquals("sdk_crash", recorder.events.get(0).getName());
        assertEquals(IllegalStateException.class.getName(), recorder.events.get(0).getAttributes().get("exception"));
    }
}

/*
 * Checks that GSDEventHandler calls a method named by string on its target, here a private one on
 * a nested class, and that after invalidate it throws instead of calling.
 */
package com.norbenor.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GSDEventHandlerTest {
    static class Target {
        final List<String> seen = new ArrayList<>();

        /**
         * Private, so the handler's call must reach it despite Java access checks.
         */
        private String onGameEvent(GSDEvent event) {
            seen.add(event.mEventAction + ":" + event.getInt(0));
            return "handled";
        }
    }

    @Test
    public void invokesThePrivateMethodUntilInvalidated() {
        Target target = new Target();
        GSDEventHandler handler = new GSDEventHandler(target, "onGameEvent");
        GSDEvent event = new GSDEvent("name", "act", 4);

        handler.handleEvent(event);
        assertEquals("handled", handler.getHandleEvent(event));
        // handleEvent and getHandleEvent each call the method once, so "act:4" (the event action
        // and its first int) is recorded twice.
        assertEquals("[act:4, act:4]", target.seen.toString());

        handler.invalidate();
        assertFalse(handler.isValid());
        try {
            handler.handleEvent(event);
            fail();
        } catch (IllegalStateException expected) {
        }
        // The call refused after invalidate never reached the target.
        assertEquals(2, target.seen.size());
    }
}

/*
 * Binds a target object to one of its methods taking a GSDEvent and calls that method reflectively
 * for each event. Two handlers are equal when they wrap an equal Method on the very same target
 * instance. The hash is computed once in the constructor from both, so handlers work as hash keys
 * and set members. After invalidate, both dispatch methods throw IllegalStateException.
 */
package com.norbenor.event;

import com.norbenor.util.debug.GSDDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GSDEventHandler {
    private int mHashCode;
    private Method mMethod;
    private Object mTarget;
    private boolean mValid = true;

    public GSDEventHandler(Object target, String method) {
        // Any exception, including the null checks below, is caught and only logged, leaving
        // mMethod and mTarget null and the hash 0.
        try {
            if (target == null) {
                throw new NullPointerException("EventHandler target cannot be null.");
            }
            if (method == null || method.isEmpty()) {
                throw new NullPointerException("EventHandler method cannot be null.");
            }

            // Finds only a method declared on the target's own class with a single GSDEvent
            // parameter; inherited methods are not found by getDeclaredMethod.
            Method actualMethod = target.getClass().getDeclaredMethod(method, GSDEvent.class);
            mTarget = target;
            mMethod = actualMethod;
            // Allows private handler methods to be invoked.
            mMethod.setAccessible(true);

            final int prime = 31;
            // Example: with a method hash of 1 and a target hash of 2, this gives 31 * (31 + 1) +
            // 2 = 994.
            mHashCode = prime * (prime + mMethod.hashCode()) + mTarget.hashCode();
        } catch (Exception e) {
            GSDDebug.LogE("GSDEventHandler=" + e.getMessage());
        }
    }

    public GSDEventHandler(Object target, Method method) {
        try {
            if (target == null) {
                throw new NullPointerException("EventHandler target cannot be null.");
            }
            if (method == null) {
                throw new NullPointerException("EventHandler method cannot be null.");
            }

            mTarget = target;
            mMethod = method;
            mMethod.setAccessible(true);

            final int prime = 31;
            mHashCode = prime * (prime + mMethod.hashCode()) + mTarget.hashCode();
        } catch (Exception e) {
            GSDDebug.LogE("GSDEventHandler=" + e.getMessage());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GSDEventHandler other = (GSDEventHandler) obj;
        // The target is compared by identity, not equals, so two equal but distinct targets give
        // different handlers.
        return mMethod.equals(other.mMethod) && (mTarget == other.mTarget);
    }

    /**
     * Unlike handleEvent, returns the handler's result; a non-Error failure inside the handler
     * yields null with no logging.
     */
    public Object getHandleEvent(Object event) {
        if (!mValid) {
            throw new IllegalStateException(toString() + " has been invalidated and can no longer handle events.");
        }

        try {
            return mMethod.invoke(mTarget, event);
        } catch (IllegalAccessException e) {
            // An access failure after setAccessible is treated as impossible and rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
        }

        return null;
    }

    /**
     * Invokes the wrapped handler method to handle {@code event}.
     *
     * @param event Event to handle.
     */
    public void handleEvent(Object event) {
        try {
            if (!mValid) {
                throw new IllegalStateException(toString() + " has been invalidated and can no longer handle events.");
            }

            // A non-GSDEvent argument makes invoke throw IllegalArgumentException, which is not
            // caught here.
            mMethod.invoke(mTarget, event);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            GSDDebug.LogE("gsd_common", "handleEvent error=" + e.getMessage() +
                    "; event=" + event.toString() + ";" + "Target=" + mTarget.toString() + ";" + "Method=" + mMethod.toString());
            // Errors are rethrown; other failures of the handler are only logged.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
        }

    }

    @Override
    public int hashCode() {
        // Fixed at construction; it is 0 when the constructor failed.
        return mHashCode;
    }

    public void invalidate() {
        // Permanent: nothing in this class sets mValid back to true.
        mValid = false;
    }

    public boolean isValid() {
        return mValid;
    }

    @Override
    public String toString() {
        return "[EventHandler " + mMethod + "]";
    }
}

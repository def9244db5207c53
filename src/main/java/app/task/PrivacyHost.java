package app.task;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out increasing numbers, so each new task gets a later priority than the one before. */
public final class PrivacyHost {
    private static final PrivacyHost instance = new PrivacyHost();
    private final AtomicInteger counter = new AtomicInteger();

    public static PrivacyHost getInstance() {
        return instance;
    }

    public int nextValue() {
        return counter.incrementAndGet();
    }
}

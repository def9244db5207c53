package dispatching;

import context.ScopeContext;

/**
 * The shared ScopeContext of view jobs.
 */
public final class PrivacyScreen {
    public static final Object instance = new ScopeContext();

    private PrivacyScreen() {
    }
}

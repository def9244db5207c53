/*
 * A raw WeakHashMap whose entries go once their keys are collected.
 */
package app.layout;

import java.util.WeakHashMap;

/**
 * Insets kept per view.
 */
public final class InsetsRegistry {
    public static final WeakHashMap CACHE = new WeakHashMap();

    private InsetsRegistry() {
    }
}

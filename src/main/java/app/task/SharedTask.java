/*
 * Provides one eagerly created, shared instance of a final UiHelpers subclass.
 */
package app.task;

import app.helpers.UiHelpers;

public final class SharedTask extends UiHelpers {
    public static final SharedTask INSTANCE = new SharedTask();
}

/*
 * Defines a final UiHelpers subclass that adds no members of its own.
 */
package app.task;

import app.helpers.UiHelpers;

public final class IdleTask extends UiHelpers {}

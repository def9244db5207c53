package app.builders;

/** Shared builder instance the waterfall keeps; it carries no state of its own. */
public final class DefaultBuilder {
}

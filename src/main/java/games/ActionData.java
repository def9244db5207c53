package games;

/**
 * The payload of a Play Core action that this build does not carry out, read from the event's
 * JSON.
 */
public final class ActionData {
}

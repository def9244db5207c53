package util;

/**
 * The listener-event form of a callback (invoke with one listener), as MultiTypeHandler
 * implements it; common.Callback is the result form (execute) that the deep-link callbacks use.
 */
public interface Callback extends media.util.ListenerEvent {
}

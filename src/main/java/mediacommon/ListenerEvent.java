package mediacommon;

/** One event handed to one listener (the same event type as media.util.ListenerEvent). */
public interface ListenerEvent extends media.util.ListenerEvent {
}

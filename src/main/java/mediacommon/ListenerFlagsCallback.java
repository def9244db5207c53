package mediacommon;

/** Hands a listener the flags of one batch of player events. */
public interface ListenerFlagsCallback {
    void bindConsumer(Object listener, player.EventFlags flags);
}

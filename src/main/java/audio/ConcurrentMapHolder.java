package audio;

/**
 * The context and the noisy-audio receiver that ReceiverRegistrar registers with it. The receiver
 * is set after construction, since it is built with this holder.
 */
public final class ConcurrentMapHolder {
    public final Object context;
    public Object receiver;

    public ConcurrentMapHolder(Object context) {
        this.context = context;
    }
}

package mediacommon;

/** Takes one value (the same consumer as mediautil.ValueConsumer). */
public interface ValueConsumer extends mediautil.ValueConsumer {
}

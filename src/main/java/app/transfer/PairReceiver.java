package app.transfer;

import app.payload.Payload;

/** Takes both halves of a pair and its payload. */
public interface PairReceiver {
    void receive(Object first, Object second, Payload payload);
}

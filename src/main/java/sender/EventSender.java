package sender;

import transport.Transport;

/** Sends through one transport; DispatchRunnable kind 1 forces its pending events out. */
public final class EventSender {
    public final Transport transport;

    public EventSender(Transport transport) {
        this.transport = transport;
    }
}
